// Stand-in for the Minecraft 1.8.8 server (Spigot API): what the plugin manager hands to listeners.
package org.bukkit.event;

public abstract class Event {
}
