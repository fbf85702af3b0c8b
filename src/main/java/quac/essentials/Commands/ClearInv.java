/*
 * Empties the inventory of the sender or, with exactly one argument, of the named online player.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class ClearInv implements CommandExecutor {

    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        // The sender is cast to Player before any check; t stays the sender unless one argument
        // names another player.
        Player p = (Player)sender;
        Player t = p;
        if (args.length == 1) {
            t = Bukkit.getPlayer(args[0]);
        }
        // t can be null only when a name was given and no online player matches it.
        if (t == null) {
            sender.sendMessage(ErrorMessage.playerError());
            return true;
        }
        t.getInventory().clear();
        sender.sendMessage(C.Cl("&aCleared &e" + t.getDisplayName() + "&a's inventory!"));
        return true;
    }
}
