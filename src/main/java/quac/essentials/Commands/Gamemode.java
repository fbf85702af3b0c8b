/*
 * Sets a player's game mode from a number, letter or name given as the first argument, for the
 * sender or, with a second argument, for the named online player. The target is resolved before
 * the mode is parsed, so an unknown player is reported even when the mode is also invalid. The
 * sender gets a confirmation, and a named target gets one as well.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class Gamemode implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        Player p = (Player) sender;
        Player t = p;

        // Without a mode Bukkit shows the usage.
        if (args.length < 1) {

            return false;

        }

        // Only exactly two arguments change the target; with three or more, t stays the sender and
        // neither confirmation branch below runs.
        if (args.length == 2) {

            t = Bukkit.getPlayer(args[1]);

            if (t == null) {

                p.sendMessage(ErrorMessage.playerError());

                return true;

            }

        }

        // Creative

        if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("c") | args[0].equalsIgnoreCase("creative")) {

            t.setGameMode(GameMode.CREATIVE);

            // Survival
        } else if (args[0].equalsIgnoreCase("0") || args[0].equalsIgnoreCase("s") | args[0].equalsIgnoreCase("survival")) {

            t.setGameMode(GameMode.SURVIVAL);

            // Adventure
        } else if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("a") | args[0].equalsIgnoreCase("adventure")) {

            t.setGameMode(GameMode.ADVENTURE);

            // Spectator
        } else if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("sp") | args[0].equalsIgnoreCase("spectator")) {

            t.setGameMode(GameMode.SPECTATOR);

        } else {

            // An unknown mode changes nothing, and Bukkit shows the usage.
            return false;

        }

        if (args.length == 1) {

            p.sendMessage(C.Cl("&aSet your gamemode to &e" + p.getGameMode().toString()));

        } else if (args.length == 2) {

            p.sendMessage(C.Cl("&aSet &e" + t.getName() + "&a's gamemode to &e" + t.getGameMode().toString()));
            t.sendMessage(C.Cl("&aYour gamemode has been set to &e") + t.getGameMode().toString());

        }

        return true;
    }
}
