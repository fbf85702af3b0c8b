/*
 * Sets the time of the world the sending player is in. When the command is reached under the label
 * "day" or "night", the arguments are ignored and the time becomes 1000 or 14000 ticks. Otherwise
 * exactly one argument is needed: Day, Night (in any case) or a whole hour. The confirmation shows
 * the tick value for the named times and the hour for numbers.
 */
package quac.essentials.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class Time implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Player p = (Player) sender;

        // label is the name or alias the player typed, so these first two branches run only when
        // the command was reached as day or night.
        if (label.equalsIgnoreCase("day")) {
            p.getWorld().setTime(1000);
            p.sendMessage(C.Cl("&fTime set to &a1000"));
        } else if (label.equalsIgnoreCase("night")) {
            p.getWorld().setTime(14000);
            p.sendMessage(C.Cl("&fTime set to &a14000"));
        } else if (args.length != 1) {
            p.sendMessage(ErrorMessage.commandUsage("/time {time}"));
        } else {
            if (args[0].equalsIgnoreCase("Day")) {
                p.getWorld().setTime(1000);
                p.sendMessage(C.Cl("&fTime set to &a1000"));
            } else if (args[0].equalsIgnoreCase("Night")) {
                p.getWorld().setTime(14000);
                p.sendMessage(C.Cl("&fTime set to &a14000"));
            } else {
                try {
                    // Input such as "noon" or "7.5" makes parseInt throw, and the catch turns that
                    // into a not-a-number message.
                    int value = Integer.parseInt(args[0]);
                    // A number is read as an hour: tick 0 is 6:00, so 12 gives 6000 ticks, and 7
                    // gives 1000, the same as Day.
                    p.getWorld().setTime((value * 1000) - 6000);
                    // The message shows the hour as typed, such as "7:00", not the tick count.
                    p.sendMessage(C.Cl("&fTime set to &a" + value + ":00"));
                } catch (Exception e) {
                    p.sendMessage(C.Cl("&cValue is not a number!"));
                }
            }
        }
        return false;
    }
}
