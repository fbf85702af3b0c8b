/*
 * Sets the running player's hunger bar to a food level of 4, whatever arguments are given.
 */
package quac.essentials.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class SetFoodLevel implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        // The sender must be a player, since it is cast to Player.
        Player p = (Player) sender;

        p.setFoodLevel(4);

        return false;
    }
}
