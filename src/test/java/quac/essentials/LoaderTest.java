/*
 * Checks one start: the plugin folder holds banned.yml and a config.yml with every default key,
 * every listed command name has an executor, five have completers, and /essentials answers.
 */
package quac.essentials;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class LoaderTest extends StandInTest {

    @Test
    void enableWritesTheFilesAndRegistersEveryCommand() {
        File folder = new File(dir, "plugins/Essentials");
        assertTrue(new File(folder, "banned.yml").exists());
        FileConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
        // Each key is passed as the assertion message, so a failure names the missing key.
        for (String key : List.of("chat.prefix", "chat.suffix", "messages.joinMessage", "messages.leaveMessage", "messages.staffLog",
                "visual.flyingDamageTags", "visual.healthAboveMob", "player.doublejump", "player.pvp", "player.hungerloss",
                "entity.explosions.creeper", "entity.explosions.other", "item.durability")) {
            assertNotNull(config.get(key), key);
        }
        // Every registered name, including fix, msg, mobbomb, day and night, must carry its own
        // executor.
        for (String name : List.of("ban", "unban", "gm", "heal", "smite", "item", "clear", "sun", "hunger", "coords", "mob", "fly",
                "enchant", "nick", "tphere", "message", "msg", "sudo", "enderchest", "invsee", "repair", "fix", "bomb", "mobbomb",
                "playcredits", "endscreen", "essentials", "gamestatepacket", "vanish", "phantom", "togglemodule", "god", "setspeed",
                "time", "day", "night")) {
            assertNotNull(server.getPluginCommand(name).getExecutor(), name);
        }
        // Commands outside this list fall back to the server's default name completion.
        for (String name : List.of("enchant", "nick", "essentials", "gamestatepacket", "togglemodule")) {
            assertNotNull(server.getPluginCommand(name).getTabCompleter(), name);
        }
        // A final command shows that the registered executors actually respond.
        run("chat Steve /essentials");
        assertTrue(got(steve, "Currently running Essentials version 1.1"));
    }
}
