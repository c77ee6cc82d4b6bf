package me.welrinix.crashfix.listener;

import me.welrinix.crashfix.CrashFix;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public abstract class CrashFixListener implements Listener {

    public CrashFixListener(CrashFixListenerType crashFixListenerType){
        this.crashFixListenerType = crashFixListenerType;
        Bukkit.getServer().getPluginManager().registerEvents(this, CrashFix.getPlugin());
    }

    public CrashFixListenerType crashFixListenerType;
}
