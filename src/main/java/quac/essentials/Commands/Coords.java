/*
 * Tells the sending player where a named online player is, printing the target's Location as text.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.ErrorMessage;

public class Coords implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        final Player p = (Player)commandSender;
        Player t = p;
        // With no argument or with more than one, the command returns true and sends no message;
        // after a successful lookup it returns false, so Bukkit also shows the usage.
        if (args.length == 1) {
            t = Bukkit.getPlayer(args[0]);
            if (t == null) {
                p.sendMessage(ErrorMessage.playerError());
                return true;
            }
            p.sendMessage("The coords of " + t.getDisplayName() + " are: " + t.getLocation());
        }
        else return true;

        return false;
    }
}
