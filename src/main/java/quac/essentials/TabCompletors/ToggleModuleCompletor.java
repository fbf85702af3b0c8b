/*
 * Suggests module names for the single argument of /togglemodule by matching the typed prefix
 * against a fixed list of six.
 */
package quac.essentials.TabCompletors;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;

/**
 * Offers the module names that /togglemodule switches.
 */
public class ToggleModuleCompletor implements TabCompleter {

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        // Past the first argument there is nothing to choose, so an empty list is returned.
        if (args.length != 1) return new ArrayList<>();
        // Names keep their mixed case; the prefix match ignores case, so h and H both give
        // hungerloss.
        List<String> modules = List.of("doubleJump", "pvp", "hungerloss", "otherExplosions", "creeperExplosions", "durability");
        return StringUtil.copyPartialMatches(args[0], modules, new ArrayList<>());
    }
}
