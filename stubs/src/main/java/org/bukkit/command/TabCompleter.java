// Stand-in for the Spigot 1.16.5 server (see README): offers completions for a command's arguments; null offers player names.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
