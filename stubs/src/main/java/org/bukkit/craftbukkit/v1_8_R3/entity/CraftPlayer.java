// Stand-in for the Minecraft 1.8.8 server (CraftBukkit): a player, with an op flag, granted permissions, a game mode,
// a handle holding its ping and connection, and what it receives, printed as [NAME] ….
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

    public final List<String> received = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final String name;
    private final EntityPlayer handle = new EntityPlayer();
    private final Set<String> permissions = new HashSet<>();
    private final Location location = new Location();
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean op;
    private boolean online = true;
    private String kickMessage;

    public CraftPlayer(String name) {
        this.name = name;
        handle.playerConnection.networkManager.channel.closeFuture()
                .addListener(future -> System.out.println("[" + name + "] connection closed"));
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    // An op holds every permission, as on a server without a permission plugin.
    @Override
    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    // The player leaves; packets already on their way may still come through the connection.
    public void quit() {
        online = false;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void sendMessage(String message) {
        received.add(message);
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        System.out.println("[" + name + "] sound " + sound);
    }

    @Override
    public void kickPlayer(String message) {
        kickMessage = message;
        System.out.println("[" + name + "] kicked: " + message);
        online = false;
        handle.playerConnection.networkManager.channel.close();
    }

    public String getKickMessage() {
        return kickMessage;
    }
}
