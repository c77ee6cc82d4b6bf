// Stand-in for the Minecraft 1.8.8 server (Spigot API).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    public void runTask(Plugin plugin) {
        Bukkit.getScheduler().runTask(plugin, this);
    }
}
