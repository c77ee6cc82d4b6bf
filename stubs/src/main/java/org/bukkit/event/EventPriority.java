// Stand-in for the Minecraft 1.8.8 server (Spigot API): handlers run from the first priority to the last.
package org.bukkit.event;

public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
