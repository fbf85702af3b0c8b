/*
 * Spawns a number of entities of a named type at the location of the sender or of a named online
 * player. Arguments are checked in order: count, entity type, amount, then player. Any failure is
 * answered with a usage or player error and nothing is spawned. The amount is capped before the
 * spawn loop, and the confirmation names the target only when one was given.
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

public class Mob implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {

        Player p = (Player) sender;

        // Four arguments pass this test but reach the final else below, so only one to three
        // arguments spawn anything.
        if (args.length < 1 || args.length > 4) {

            p.sendMessage(ErrorMessage.commandUsage("/mob {mob} (amount) (player)"));

            return true;

        }

        // valueOf needs the exact constant name; upper-casing with Locale.ROOT lets "zombie" match
        // ZOMBIE whatever the server locale. An unknown name, like an amount that is not a number,
        // is answered with the usage.
        EntityType entity;
        try {

            entity = EntityType.valueOf(args[0].toUpperCase(Locale.ROOT));

        } catch (IllegalArgumentException e) {

            p.sendMessage(ErrorMessage.commandUsage("/mob {mob} (amount) (player)"));

            return true;

        }
        Player t;
        int amount;

        // With only a type the amount is 1 and the target is the sender, e.g. "/mob zombie" spawns
        // one zombie where the sender stands.
        if (args.length == 1) {

            amount = 1;

            t = p;

        } else if (args.length == 2) {

            try {

                amount = Integer.parseInt(args[1]);

            } catch (NumberFormatException e) {

                p.sendMessage(ErrorMessage.commandUsage("/mob {mob} (amount) (player)"));

                return true;

            }

            t = p;

        } else if (args.length == 3) {

            try {

                amount = Integer.parseInt(args[1]);

            } catch (NumberFormatException e) {

                p.sendMessage(ErrorMessage.commandUsage("/mob {mob} (amount) (player)"));

                return true;

            }

            t = Bukkit.getPlayer(args[2]);

            if (t == null) {

                p.sendMessage(ErrorMessage.playerError());

                return true;

            }

        } else {

            p.sendMessage(ErrorMessage.commandUsage("/mob {mob} (amount) (player)"));

            return true;

        }

        // The location is taken once, so every entity in the loop spawns at the same point.
        Location loc = t.getLocation();

        // More than 10000 stops before any spawn; a zero or negative amount skips the loop yet
        // still sends the confirmation.
        if (amount > 10000) {

            p.sendMessage(C.Cl("&cToo many mobs!"));

            return true;

        } else {

            for (int i = 0; i < amount; i++) {

                loc.getWorld().spawnEntity(loc, entity);

            }

        }

        if (args.length == 3) {

            p.sendMessage(C.Cl("&aA &e" + entity + "&a has been spawned &e" + amount + "&a times at &e" + t.getDisplayName() + "&a's location."));

        }else {

            p.sendMessage(C.Cl("&aA &e" + entity + "&a has been spawned &e" + amount + "&a times."));

        }

        return true;
    }
}
