/*
 * Opens the named online player's inventory for the sender to view, after checking for exactly one
 * argument and that the player is online.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.ErrorMessage;

public class Invsee implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {

        Player p = (Player) commandSender;

        if (args.length != 1){

            p.sendMessage(ErrorMessage.commandUsage("/invsee {player}"));

            return true;

        }

        Player t = Bukkit.getPlayer(args[0]);

        if (t == null){

            p.sendMessage(ErrorMessage.playerError());

            return true;

        }

        // The sender sees the target's live inventory, so changes made in the view act on the
        // target's items.
        p.openInventory(t.getInventory());

        return true;
    }
}
