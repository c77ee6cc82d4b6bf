// Stand-in for the Minecraft 1.8.8 server (Spigot API): a YAML file read with SnakeYAML, looked up by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private final Object root;

    private YamlConfiguration(Object root) {
        this.root = root;
    }

    // A file that is missing gives an empty configuration, as on the server.
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return new YamlConfiguration(new Yaml().load(reader));
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }

    public int getInt(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
