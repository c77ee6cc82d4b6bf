// Stand-in for the Minecraft 1.8.8 server (Spigot API): a place, which the plugin only hands on.
package org.bukkit;

public class Location {
}
