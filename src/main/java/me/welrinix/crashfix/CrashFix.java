/*
 * Enables the anti-crash plugin and holds the state its other classes share. onEnable stores the
 * instance for getPlugin, creates CrashFixListenerManager, and starts ClearTask every 20 ticks to
 * empty the per-player counter maps. CRASHER collects players kicked as crashers and is written
 * from network threads as well. kickNetFrequence passes the stored instance to the scheduler, so
 * it works only after onEnable has run.
 */
package me.welrinix.crashfix;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import me.welrinix.crashfix.listener.CrashFixListenerManager;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CrashFix extends JavaPlugin {

    /**
     * In Minecraft's formatting codes, §8 is dark gray and §c is red; the tests find the plugin's
     * messages by this prefix.
     */
    public static final String PREFIX = "§8[§cCrashFix§8] ";

    // Players kicked as crashers; the network threads add to it too
    public static final Set<Player> CRASHER = ConcurrentHashMap.newKeySet();

    // Packets per player, cleared every second by ClearTask
    public static final HashMap<Player, Integer> ArmAnimation = new HashMap<>();
    public static final HashMap<Player, Integer> Position = new HashMap<>();
    public static final HashMap<Player, Integer> Fly = new HashMap<>();
    public static final HashMap<Player, Integer> SettingPackets = new HashMap<>();
    public static final HashMap<Player, Integer> HeldItemSlots = new HashMap<>();
    public static final HashMap<Player, Integer> CustomPayLoad = new HashMap<>();
    public static final HashMap<Player, Integer> EntityAction = new HashMap<>();
    public static final HashMap<Player, Integer> BookPackets = new HashMap<>();
    public static final HashMap<Player, Integer> ClientCommands = new HashMap<>();
    public static final HashMap<Player, Integer> LookPackets = new HashMap<>();
    public static final HashMap<Player, Integer> WindowClick = new HashMap<>();
    public static final HashMap<Player, Integer> SetCreatives = new HashMap<>();
    public static final HashMap<Player, Integer> ChatPackets = new HashMap<>();

    private static CrashFix plugin;

    public static CrashFix getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // This is set before the listeners and the timer start, because kickNetFrequence and
        // getPlugin read it and would get null before this line.
        plugin = this;
        new CrashFixListenerManager();
        // The first run comes after a 20-tick delay and then every 20 ticks, which is once a
        // second at the server's 20 ticks per second.
        Bukkit.getScheduler().runTaskTimer(this, new ClearTask(), 20L, 20L);
    }

    public static int getPing(Player player) {
        // The cast holds only for CraftBukkit players, because it reads the server-side handle's
        // ping field in milliseconds.
        return ((CraftPlayer) player).getHandle().ping;
    }

    public static void kickPlayer(Player player) {
        player.kickPlayer(PREFIX + "§cYou were kicked for a crash attempt.");
    }

    // Called from the network thread: the kick itself runs on the main thread
    public static void kickNetFrequence(Player player) {
        // runTask runs the kick on the next tick, so the player is still online until then.
        Bukkit.getScheduler().runTask(plugin, () -> kickPlayer(player));
    }
}
