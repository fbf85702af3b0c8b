/*
 * Suggests the /essentials subcommands for the first word, and help page numbers for the second
 * word when the first is help; any other position gets nothing.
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
 * Offers the subcommands of /essentials, and after "help" its pages 0 to 5.
 */
public class EssentialsCompletor implements TabCompleter {

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        if (args.length == 1) {
            // Typing pe keeps both perms and permissions, since both begin with it.
            return StringUtil.copyPartialMatches(args[0], List.of("help", "perms", "permissions"), new ArrayList<>());
        }
        // equalsIgnoreCase lets HELP or Help also lead on to the page numbers.
        if (args.length == 2 && args[0].equalsIgnoreCase("help")) {
            return StringUtil.copyPartialMatches(args[1], List.of("0", "1", "2", "3", "4", "5"), new ArrayList<>());
        }
        return new ArrayList<>();
    }
}
