/*
 * Sets the sender's display name from all arguments joined by spaces, or restores the account name
 * when the joined text is "reset" in any case.
 */
package quac.essentials.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class Nick implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {

        Player p = (Player) commandSender;

        if (args.length < 1) {

            p.sendMessage(ErrorMessage.commandUsage("/nick {nick}"));

            return true;

        }

        String nick = "";

        // Each word gets a space in front and the first space is then removed, e.g. {"Big","Bob"}
        // gives "Big Bob".
        for (int i = 0; i < args.length; i++) {

            nick = nick + " " + args[i];

        }
        nick = nick.replaceFirst(" ", "");

        if (nick.equalsIgnoreCase("reset")){

            p.setDisplayName(p.getName());
            p.sendMessage(C.Cl("&aSuccesfully reset your nickname"));

            return true;
        }

        // An empty result, e.g. from a single empty argument, gets the usage instead of being set
        // as the name.
        if (nick.equalsIgnoreCase("")) {

            p.sendMessage(ErrorMessage.commandUsage("/nick {nick}"));

            return true;
        }

        p.setDisplayName(C.Cl(nick));
        p.sendMessage(C.Cl("&aSuccesfully set your nickname to &e" + nick));

        return true;
    }
}
