package me.welrinix.crashfix;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.v1_8_R3.NetworkManager;
import net.minecraft.server.v1_8_R3.PacketPlayInFlying;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;

// The plugin enabled once on the stand-in server, as the server enables it; each test joins its own players.
abstract class PluginTest {

    static final Path FOLDER;
    static final Server SERVER;
    static final JavaPlugin PLUGIN;
    private static int joined;

    static {
        try {
            FOLDER = Files.createTempDirectory("server");
            SERVER = new Server(FOLDER.toFile());
            PLUGIN = SERVER.enablePlugin(PluginTest.class.getClassLoader());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static CraftPlayer join() {
        return SERVER.join("Player" + ++joined);
    }

    static CraftPlayer op() {
        CraftPlayer player = join();
        player.setOp(true);
        return player;
    }

    static void tick() {
        SERVER.getScheduler().tick();
    }

    // The client sends the packets while its connection is open; gives how many reached the server.
    static int send(CraftPlayer player, int count) {
        NetworkManager connection = player.getHandle().playerConnection.networkManager;
        int before = connection.received.size();
        for (int i = 0; i < count && connection.channel.isOpen(); i++) {
            connection.channel.writeInbound(new PacketPlayInFlying());
        }
        return connection.received.size() - before;
    }
}
