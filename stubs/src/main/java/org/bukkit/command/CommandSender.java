// Stand-in for the Spigot 1.16.5 server (see README): a player or the console.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean isOp();

    /** Operators hold every permission; others none, as there is no permission plugin. */
    boolean hasPermission(String permission);
}
