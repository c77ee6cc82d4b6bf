// Stand-in for the Minecraft 1.8.8 server (Spigot API).
package org.bukkit;

public enum Sound {
    EXPLODE
}
