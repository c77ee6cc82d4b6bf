// Stand-in for the Minecraft 1.8.8 server (Spigot API): a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
