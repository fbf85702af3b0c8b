/*
 * Flips one of six feature flags held as static fields on Settings and passes the new value to
 * Settings.setBoolean. The single argument selects the flag by an exact, case-sensitive name, so
 * "pvp" matches but "PVP" reaches the default branch. In each case the field is inverted first,
 * and then the sender is told the new state and setBoolean receives it under a dotted key. Any
 * sender may use this, including the console.
 */
package quac.essentials.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

import quac.essentials.Settings;

public class ToggleModule implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender cs, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        if (args.length != 1) {
            cs.sendMessage("Use: '/togglemodule {module}'");
            return true;
        }

        // Case names mix styles: doubleJump, otherExplosions and creeperExplosions are camel case,
        // while pvp, hungerloss and durability are lower case, and each must be typed exactly so.
        switch(args[0]) {
            case "doubleJump":
                // Inverting before messaging and saving means both see the new value, so a flag
                // that was true is reported and passed on as false.
                Settings.doubleJump = !Settings.doubleJump;
                cs.sendMessage("Double Jump is now: " + Settings.doubleJump);
                Settings.setBoolean("player.doublejump", Settings.doubleJump);
                break;
            case "pvp":
                Settings.pvp = !Settings.pvp;
                cs.sendMessage("Pvp is now: " + Settings.pvp);
                Settings.setBoolean("player.pvp", Settings.pvp);
                break;
            case "hungerloss":
                Settings.hungerloss = !Settings.hungerloss;
                cs.sendMessage("Hungerloss is now: " + Settings.hungerloss);
                Settings.setBoolean("player.hungerloss", Settings.hungerloss);
                break;
            // Here the argument, the field and the key all differ: otherExplosions flips
            // Settings.otherexplosions and is saved under entity.explosions.other.
            case "otherExplosions":
                Settings.otherexplosions = !Settings.otherexplosions;
                cs.sendMessage("Other explosions are now: " + Settings.otherexplosions);
                Settings.setBoolean("entity.explosions.other", Settings.otherexplosions);
                break;
            case "creeperExplosions":
                Settings.creeperexplosions = !Settings.creeperexplosions;
                cs.sendMessage("Creeper explosions are now: " + Settings.creeperexplosions);
                Settings.setBoolean("entity.explosions.creeper", Settings.creeperexplosions);
                break;
            case "durability":
                Settings.durability = !Settings.durability;
                cs.sendMessage("Durability is now: " + Settings.durability);
                Settings.setBoolean("item.durability", Settings.durability);
                break;
            default:
                cs.sendMessage("Couldn't find that module!");
                break;

        }
        return false;
    }
}
