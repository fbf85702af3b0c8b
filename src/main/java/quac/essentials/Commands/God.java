/*
 * Toggles invulnerability for the sender and reports the new state, read back from the player, as
 * true or false.
 */
package quac.essentials.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;

public class God implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] strings) {

        Player p = (Player) commandSender;

        // Takes no arguments; any that are given are ignored.
        p.setInvulnerable(!p.isInvulnerable());

        p.sendMessage(C.Cl("&aSet god mode to &e" + p.isInvulnerable()));

        return false;
    }
}
