/*
 * Makes another online player either say a chat line or run a command as if they had typed it. The
 * first argument names the player, and the rest are joined with single spaces into one message. A
 * leading "c:" or "C:" sends the remainder as chat; anything else is dispatched as a command with
 * that player as sender. "/sudo help" prints a short help line instead, and any sender may use
 * this, including the console.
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

public class Sudo implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        if (args.length == 0) {
            sender.sendMessage(ErrorMessage.commandUsage("/sudo {player} {message}"));
            return true;
        }

        Player t = Bukkit.getPlayer(args[0]);

        // The help check comes before the argument-count check so that "/sudo help" works on its
        // own; the player lookup above has already run but its result is not used here.
        if (args[0].equalsIgnoreCase("help")) {
            sender.sendMessage(C.Cl("&a---&eSudo Help&a---\n&aUse: '&ec:&a' to make a player say something in chat.\n"));
            return true;
        }else if (args.length < 2) {
            sender.sendMessage(ErrorMessage.commandUsage("/sudo {player} {message}"));
            return true;
        }

        // For the arguments Steve c:hi there, the loop builds " c:hi there", and removing the
        // first space gives "c:hi there".
        String msg = "";

        for (int i = 1; i < args.length; i++){
            msg = msg + " " + args[i];
        }

        msg = msg.replaceFirst(" ", "");

        if(t == null) {
            sender.sendMessage(ErrorMessage.playerError());
            return true;
        }

        // The prefix is stripped once, so the example above is chatted as "hi there"; a message of
        // "spawn" instead runs the spawn command as Steve, given without a leading slash.
        if(msg.startsWith("c:")){
            t.chat(msg.replaceFirst("c:", ""));
        }else if(msg.startsWith("C:")){
            t.chat(msg.replaceFirst("C:" , ""));
        }else {
            t.getServer().dispatchCommand(t, msg);
        }

        return false;
    }
}
