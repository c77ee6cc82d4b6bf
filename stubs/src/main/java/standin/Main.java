// Stand-in for the Minecraft 1.8.8 server's start: loads the plugin jar named on the command line, enables it, ticks
// 20 times a second on the main thread and takes one typed line a tick, each standing for what a player does.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import io.netty.channel.embedded.EmbeddedChannel;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayInFlying;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryCreativeEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;

public final class Main {

    private static final String USAGE = "join NAME | op NAME | gamemode NAME CREATIVE|SURVIVAL | ping NAME MS"
            + " | chat NAME TEXT | creative NAME MATERIAL [meta] | packets NAME COUNT | stop";

    private final Server server = new Server(new File("."));
    private final Map<CraftPlayer, ItemStack> slots = new HashMap<>();

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        if (args.length != 1) {
            System.out.println("Usage: java -jar stand-in-server.jar PLUGIN.jar");
            System.exit(2);
        }
        Main main = new Main();
        main.server.enablePlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                Main.class.getClassLoader()));
        System.out.println("Type: " + USAGE);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (Exception ignored) {
                // the end of the input stops the server as "stop" does
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        while (true) {
            // A fixed 50 ms sleep comes before each tick, so ticks fall below 20 a second as work
            // grows, unlike the server, whose loop deducts the time a tick took.
            Thread.sleep(50);
            main.server.getScheduler().tick();
            String line = lines.poll();
            if (line == null || line.isBlank()) {
                continue;
            }
            if (line.trim().equals("stop")) {
                break;
            }
            try {
                main.run(line.trim().split(" +", 3));
            } catch (Exception e) {
                System.out.println("Could not run '" + line.trim() + "': " + e);
            }
        }
        System.out.println("Stopped");
        System.exit(0);
    }

    private void run(String[] words) {
        if (words[0].equals("join")) {
            server.join(words[1]);
            System.out.println(words[1] + " joined");
            return;
        }
        CraftPlayer player = server.getPlayer(words[1]);
        if (player == null) {
            throw new IllegalArgumentException(words[1] + " has not joined");
        }
        switch (words[0]) {
            case "op" -> player.setOp(true);
            case "gamemode" -> player.setGameMode(GameMode.valueOf(words[2]));
            case "ping" -> player.getHandle().ping = Integer.parseInt(words[2]);
            case "chat" -> chat(player, words[2]);
            case "creative" -> creative(player, words[2].split(" "));
            case "packets" -> packets(player, Integer.parseInt(words[2]));
            default -> throw new IllegalArgumentException("type " + USAGE);
        }
    }

    private void chat(CraftPlayer player, String text) {
        // Plain chat fires no event here, unlike the server, which fires AsyncPlayerChatEvent for
        // it.
        if (!text.startsWith("/")) {
            System.out.println("<" + player.getName() + "> " + text);
            return;
        }
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
        server.getPluginManager().callEvent(event);
        // No command is dispatched after the event, so "ran" only means it was not cancelled,
        // whereas the server would then run the command.
        System.out.println(text + (event.isCancelled() ? " was cancelled" : " ran"));
    }

    // The cursor item goes into the player's slot unless the event is cancelled.
    private void creative(CraftPlayer player, String[] item) {
        ItemStack slot = slots.computeIfAbsent(player, p -> new ItemStack(Material.AIR, false));
        ItemStack cursor = new ItemStack(Material.valueOf(item[0]), item.length > 1 && item[1].equals("meta"));
        InventoryCreativeEvent event = new InventoryCreativeEvent(player, slot, cursor);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            slots.put(player, cursor);
        }
        System.out.println((event.isCancelled() ? "cancelled" : "allowed") + ", the slot holds "
                + slots.get(player).getType());
    }

    // The client sends the packets at once, as long as its connection stays open.
    private void packets(CraftPlayer player, int count) {
        EmbeddedChannel channel = player.getHandle().playerConnection.networkManager.channel;
        List<Packet<?>> received = player.getHandle().playerConnection.networkManager.received;
        int before = received.size();
        for (int i = 0; i < count && channel.isOpen(); i++) {
            channel.writeInbound(new PacketPlayInFlying());
        }
        System.out.println((received.size() - before) + " of " + count + " packets reached the server");
    }
}
