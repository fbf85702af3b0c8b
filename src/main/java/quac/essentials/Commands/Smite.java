/*
 * Strikes a named online player with a lightning effect, tells both the sender and the target, and
 * then deals 5 damage unless the target is in creative or spectator mode. The sender must be a
 * player because it is cast to Player.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class Smite implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        Player p = (Player) sender;

        if (args.length != 1) {
            p.sendMessage(ErrorMessage.commandUsage("/smite {player}"));
            return true;
        }

        Player t = Bukkit.getPlayer(args[0]);

        if (t == null) {
            p.sendMessage(ErrorMessage.playerError());
            return true;
        }

        // The strike lands at the target's current location in whatever world they are in, which
        // need not be the sender's world.
        Location loc = t.getLocation();
        World w = loc.getWorld();

        p.sendMessage(C.Cl("&aSmiting &e" + t.getDisplayName()));
        // strikeLightningEffect only shows the bolt and does no damage, so the damage call below
        // is the only harm done.
        w.strikeLightningEffect(loc);
        t.sendMessage(C.Cl("&aYou have been smitten"));

        // Creative and spectator players are skipped, so they see the bolt and the message but
        // keep their health.
        if (t.getGameMode() != GameMode.CREATIVE && t.getGameMode() != GameMode.SPECTATOR) {
            t.damage(5);
        }

        return true;
    }
}
