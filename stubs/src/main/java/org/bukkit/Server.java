// Stand-in for the Minecraft 1.8.8 server: its players, plugin manager, scheduler, console and spigot.yml.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final File folder;
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public Server(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    // Creates the main class that the loader's plugin.yml names and enables it.
    public JavaPlugin enablePlugin(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
        return plugin;
    }

    public CraftPlayer join(String name) {
        CraftPlayer player = new CraftPlayer(name);
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    /**
     * Only an exact, case-sensitive match is found here; Spigot's getPlayer also accepts the start
     * of a name, ignoring case.
     */
    public CraftPlayer getPlayer(String name) {
        return players.get(name);
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values().stream().filter(Player::isOnline).collect(Collectors.toList());
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {

        /**
         * Rereads spigot.yml on every call, whereas Spigot returns the configuration loaded at
         * startup.
         */
        public YamlConfiguration getConfig() {
            return YamlConfiguration.loadConfiguration(new File(folder, "spigot.yml"));
        }
    }
}
