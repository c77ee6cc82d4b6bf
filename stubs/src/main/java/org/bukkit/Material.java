// Stand-in for the Minecraft 1.8.8 server (Spigot API): the materials that the plugin names, and stone.
package org.bukkit;

public enum Material {
    AIR, STONE, WRITTEN_BOOK, ENCHANTED_BOOK, BANNER, GOLDEN_APPLE
}
