/*
 * Restores full health and food and clears every potion effect for the sender or, with one
 * argument, for the named online player, then messages the sender and any named target.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class Heal implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {

        Player p = (Player) sender;

        Player t = p;

        if (args.length == 1) {

            t = Bukkit.getPlayer(args[0]);

        }

        // Only a one-argument lookup can leave t null, since otherwise it stays the sender.
        if (t == null) {

            p.sendMessage(ErrorMessage.playerError());

            return true;

        }

        // getMaxHealth gives the player's current maximum, so a raised or lowered maximum is
        // filled exactly; 20 is a full food bar.
        t.setHealth(t.getMaxHealth());
        t.setFoodLevel(20);
        // getActivePotionEffects() is a copy, so each effect is removed from the player.
        for (PotionEffect effect : t.getActivePotionEffects()) {
            t.removePotionEffect(effect.getType());
        }

        if(args.length == 0){

            p.sendMessage(C.Cl("&aYou have been healed!"));

        }else if(args.length == 1){

            p.sendMessage(C.Cl("&aHealed &e" + t.getName()));
            t.sendMessage(C.Cl("&aYou have been healed!"));

        }else {

            p.sendMessage(ErrorMessage.commandUsage("/heal (player)"));

        }

        return false;

    }
}
