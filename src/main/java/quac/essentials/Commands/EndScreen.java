/*
 * Shows the credits screen to a named online player, on a command from a player sender. The Bukkit
 * player is unwrapped to the server's internal player so that a raw game-state packet can be sent
 * on its connection.
 */
package quac.essentials.Commands;

import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.PacketPlayOutGameStateChange;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.ErrorMessage;

public class EndScreen implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        Player p = (Player)commandSender;
        if (args.length != 1) {
            p.sendMessage(ErrorMessage.commandUsage("/endscreen {player}"));
            return true;
        }
        Player t = Bukkit.getPlayer(args[0]);
        if (t == null) {
            p.sendMessage(ErrorMessage.playerError());
            return true;
        }
        displayCredits(t);
        return false;
    }
    private void displayCredits(Player player) {
        // The CraftPlayer cast exposes the internal player object, whose viewingCredits flag and
        // playerConnection are not reachable through Bukkit's Player interface.
        CraftPlayer craft = (CraftPlayer)player;
        EntityPlayer entity = craft.getHandle();
        // The server-side flag is set before the packet is written, so both are in place once
        // displayCredits returns.
        entity.viewingCredits = true;
        entity.playerConnection.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.e, 1.0F));
    }
}
