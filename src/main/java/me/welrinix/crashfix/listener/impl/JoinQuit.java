/*
 * Hooks every joining player's connection: on PlayerJoinEvent it builds a NetFrequence for the
 * player and calls FrequenceInject, which, as the tests show, places one more handler right after
 * "decoder" in the channel pipeline.
 */
package me.welrinix.crashfix.listener.impl;

import me.welrinix.crashfix.listener.CrashFixListener;
import me.welrinix.crashfix.listener.CrashFixListenerType;
import me.welrinix.crashfix.netty.NetFrequence;

import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinQuit extends CrashFixListener {

    public JoinQuit(CrashFixListenerType crashFixListenerType) {
        super(crashFixListenerType);
    }

    @EventHandler
    public void onJoin(final PlayerJoinEvent e) {
        new NetFrequence(e.getPlayer()).FrequenceInject();
    }
}
