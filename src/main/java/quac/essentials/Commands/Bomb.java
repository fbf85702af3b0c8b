/*
 * Spawns one hundred entities of a named type at a target player's location. Arguments are checked
 * in order: count, then target, then type. Each failure sends a message and returns true, so
 * Bukkit never shows its own usage.
 */
package quac.essentials.Commands;

import java.util.Locale;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class Bomb implements CommandExecutor {

    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        if (args.length != 2) {
            sender.sendMessage(ErrorMessage.commandUsage("/bomb {mob} {player}"));
            return true;
        }
        Player t = Bukkit.getPlayer(args[1]);
        if (t == null) {
            sender.sendMessage(ErrorMessage.playerError());
            return true;
        }
        // Locale.ROOT upper-cases the same way on every server locale, so the name matches
        // EntityType constants. An unknown name is answered with the usage.
        EntityType entity;
        try {
            entity = EntityType.valueOf(args[0].toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            sender.sendMessage(ErrorMessage.commandUsage("/bomb {mob} {player}"));
            return true;
        }
        // All 100 spawns use the one location read here, so they stack on the same spot.
        Location loc = t.getLocation();
        for (int i = 0; i < 100; ++i) {
            loc.getWorld().spawnEntity(loc, entity);
        }
        // The count in the message is a literal 100 that matches the loop bound only because both
        // are written the same by hand.
        sender.sendMessage(C.Cl("&aYou have bombed &e" + t.getDisplayName() + "&a with 100 &e" + entity.getName().toLowerCase() + "&as"));
        t.sendMessage(C.Cl("&aPoof!"));
        return true;
    }
}
