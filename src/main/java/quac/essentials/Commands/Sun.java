/*
 * Turns off both rain and thunder in the world the player stands in, then tells that player the
 * world's name.
 */
package quac.essentials.Commands;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;

/**
 * Clears the weather in the sender's world. Arguments are ignored.
 */
public class Sun implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        // The sender must be a player, since both the world and the reply come from it.
        Player p = (Player) sender;
        World w = p.getWorld();

        // Storm and thunder are separate flags, so both are cleared to give clear skies.
        w.setStorm(false);
        w.setThundering(false);
        p.sendMessage(C.Cl("&aThe sun is shining in &e" + w.getName()));

        return true;
    }
}
