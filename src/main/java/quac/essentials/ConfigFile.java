/*
 * Keeps a ban list in a YAML file named banned.yml, storing each reason under "banned.players."
 * followed by the given name. setup must run first, because every other method reads or writes
 * through conf. Each call reloads the file from disk, and the writing methods save it straight
 * back, so no ban data is held in memory between calls.
 */
package quac.essentials;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import quac.essentials.misc.C;

public class ConfigFile {

    public void LoadValues() {
        YamlConfiguration.loadConfiguration(conf);

    }
    /**
     * Single shared instance; Loader calls setup on it with the plugin's data folder.
     */
    public static ConfigFile instance = new ConfigFile();
    public File conf;

    public void setup(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        conf = new File(dir + File.separator + "banned.yml");

        // On first run this creates the file by saving the empty configuration that was loaded
        // from the missing path.
        if (!conf.exists()) {
            FileConfiguration config = YamlConfiguration.loadConfiguration(conf);
            try {
                config.save(conf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        LoadValues();
    }


    public void banPlayer(String p, String r) {
        FileConfiguration config = YamlConfiguration.loadConfiguration(conf);

        // The reason is passed through C.Cl before it is stored. Banning the same name again
        // overwrites the earlier reason.
        config.set("banned.players." + p, C.Cl(r));

        try {
            config.save(conf);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public String getBanReason(String p) {
        FileConfiguration config = YamlConfiguration.loadConfiguration(conf);
        // A name with no entry gives null here and false in isBanned.
        if (config.get("banned.players." + p) != null) {
            return config.get("banned.players." + p).toString();
        }
        return null;

    }

    public boolean isBanned(String p) {
        FileConfiguration config = YamlConfiguration.loadConfiguration(conf);
        if (config.get("banned.players." + p) != null) {
            return true;
        }
        return false;

    }


    public void unBanPlayer(String p) {
        FileConfiguration config = YamlConfiguration.loadConfiguration(conf);

        // Setting a key to null removes it, so an unlisted name still leads to the file being
        // rewritten unchanged.
        config.set("banned.players." + p, null);

        try {
            config.save(conf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
