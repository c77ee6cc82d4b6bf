// Stand-in for the Minecraft 1.8.8 server (Spigot API): the plugin that listeners and tasks belong to.
package org.bukkit.plugin;

public interface Plugin {
}
