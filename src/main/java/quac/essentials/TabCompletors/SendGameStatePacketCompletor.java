package quac.essentials.TabCompletors;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;

/**
 * Offers the reasons a to l of /gamestatepacket first, nothing for the value, and player names last.
 */
public class SendGameStatePacketCompletor implements TabCompleter {

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        if (args.length == 1) {
            return StringUtil.copyPartialMatches(args[0], List.of("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"), new ArrayList<>());
        }
        // Null lets the server offer the names of online players.
        if (args.length == 3) return null;
        return new ArrayList<>();
    }
}
