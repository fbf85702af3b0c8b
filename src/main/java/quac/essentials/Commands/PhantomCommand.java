/*
 * Creates a PhantomMob at the sender's location with the size given as the only argument and adds
 * it straight to the server world behind the Bukkit world.
 */
package quac.essentials.Commands;

import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.ErrorMessage;

public class PhantomCommand implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {

        Player p = (Player) commandSender;

        if(args.length != 1){

            p.sendMessage(ErrorMessage.commandUsage("/phantom {size}"));

            return true;

        }

        int size = Integer.parseInt(args[0]);

        Location loc = p.getLocation();
        PhantomMob ph = new PhantomMob(loc, size);

        // addEntity belongs to the server's own world rather than the Bukkit one, so the
        // CraftWorld handle is needed to place ph.
        WorldServer world = ((CraftWorld) p.getLocation().getWorld()).getHandle();
        world.addEntity(ph);

        return false;
    }
}
