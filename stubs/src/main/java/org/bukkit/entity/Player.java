// Stand-in for the Minecraft 1.8.8 server (Spigot API): what the plugin asks of a player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;

public interface Player {

    String getName();

    boolean isOp();

    boolean hasPermission(String permission);

    boolean isOnline();

    GameMode getGameMode();

    Location getLocation();

    void sendMessage(String message);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void kickPlayer(String message);
}
