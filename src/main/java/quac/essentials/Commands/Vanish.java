/*
 * Toggles the sending player's invisible flag and reports the resulting state; arguments are
 * ignored.
 */
package quac.essentials.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;

public class Vanish implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        Player p = (Player) sender;

        // isInvisible is read after the flag is set, so it gives the new state, and a visible
        // player sees true appended to the message on first use.
        p.setInvisible(!p.isInvisible());
        p.sendMessage(C.Cl("&aVanish is now &e") + p.isInvisible());

        return false;
    }
}
