/*
 * Plugin entry point: enabling prepares the ban file in the data folder, then hands the plugin to
 * registers.
 */
package quac.essentials;

import org.bukkit.plugin.java.JavaPlugin;

public final class Loader extends JavaPlugin {

    @Override
    public void onEnable() {
        //Plugin startup logic
        ConfigFile.instance.setup(getDataFolder());
        registers.registerAll(this);
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
    }


}
