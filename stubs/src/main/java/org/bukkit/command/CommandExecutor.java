// Stand-in for the Spigot 1.16.5 server (see README): runs a command; false asks the server to send its usage.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
