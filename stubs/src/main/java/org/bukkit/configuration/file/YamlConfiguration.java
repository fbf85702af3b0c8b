// Stand-in for the Spigot 1.16.5 server (see README): a configuration read from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** The file's configuration; a missing file gives an empty one. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                Map<String, Object> values = new Yaml().load(in);
                if (values != null) config.root.putAll(values);
            } catch (IOException e) {
                Bukkit.getLogger().warning("Cannot load " + file + ": " + e);
            }
        }
        return config;
    }
}
