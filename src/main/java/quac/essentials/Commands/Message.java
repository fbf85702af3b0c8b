/*
 * Sends a private message from the sender to a named online player, joining every argument after
 * the name into the text. Both sides see the text, prefixed with the other player's name.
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

public class Message implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        Player p = (Player) sender;
        // With no name the sender stands in, so the usage check below answers.
        Player t = args.length < 1 ? p : Bukkit.getPlayer(args[0]);

        String msg = "";

        // Joining puts a space before each word, and replaceFirst then drops the leading one, e.g.
        // {"Bob","hi","there"} gives " hi there", then "hi there".
        for (int i = 1; i < args.length; i++) {

            msg = msg + " " + args[i];

        }
        msg = msg.replaceFirst(" ", "");

        if (t == null) {

            p.sendMessage(ErrorMessage.playerError());

            return true;

        }

        // Checked after the null test, so an offline name is reported even when no message text is
        // given.
        if (args.length < 2) {

            p.sendMessage(ErrorMessage.commandUsage("/message {player} {message}"));

            return true;

        }

        if (t == p) {

            p.sendMessage(C.Cl("&cERROR: You cannot message yourself!"));

            return true;

        }

        t.sendMessage(C.Cl("&aFrom &e" + p.getName() + " &a>> &f" + msg));
        p.sendMessage(C.Cl("&aTo &e" + t.getName() + " &a>> &f" + msg));

        return true;
    }
}
