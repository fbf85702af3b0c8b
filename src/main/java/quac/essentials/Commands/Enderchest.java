/*
 * Opens an ender chest inventory for the sending player: their own with no arguments, or a named
 * online player's with one.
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

public class Enderchest implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        Player p = (Player)commandSender;
        // Success paths return false and failures return true, so Bukkit adds its usage text after
        // a successful open.
        if (args.length == 0) {
            p.openInventory(p.getEnderChest());
            return false;
        }
        if (args.length == 1) {
            Player t = Bukkit.getPlayer(args[0]);
            if (t == null) {
                p.sendMessage(ErrorMessage.playerError());
                return true;
            }
            // The view is the target's own ender chest inventory, so items moved here change that
            // player's storage.
            p.openInventory(t.getEnderChest());
            p.sendMessage(C.Cl("&aOpened &e" + t.getDisplayName() + "&a's enderchest"));
            return false;
        }
        else {
            p.sendMessage(ErrorMessage.commandUsage("/enderchest (player)"));
            return true;
        }
    }
}
