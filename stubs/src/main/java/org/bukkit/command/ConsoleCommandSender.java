// Stand-in for the Minecraft 1.8.8 server (Spigot API): the console prints what it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender {

    public final List<String> received = new ArrayList<>();

    public void sendMessage(String message) {
        received.add(message);
        System.out.println("[console] " + message);
    }
}
