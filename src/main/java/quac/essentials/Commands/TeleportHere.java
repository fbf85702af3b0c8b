/*
 * Moves a named online player to the sender's current position and confirms this to the sender.
 * The sender is cast to Player, so the command must be run in game.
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

public class TeleportHere implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        Player p = (Player) commandSender;

        if (args.length != 1) {
            p.sendMessage(ErrorMessage.commandUsage("/tphere {player}"));
            return true;
        }

        Player t = Bukkit.getPlayer(args[0]);

        if (t == null) {
            p.sendMessage(ErrorMessage.playerError());
            return true;
        }

        // teleport with an entity sends the target to the sender's full location, including
        // facing, and the target receives no message here.
        t.teleport(p);
        p.sendMessage(C.Cl("&aTeleported &e" + t.getDisplayName() + "&a to your location"));

        return false;
    }
}
