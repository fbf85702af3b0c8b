/*
 * Lets a player send one game-state-change packet to a single client. The first argument picks one
 * of the packet's reason constants by its letter, and the second is a whole number used as the
 * packet's float value. An optional third argument names the receiving player; without it, the
 * sender receives the packet. The Bukkit player is unwrapped through CraftPlayer to the server's
 * EntityPlayer, so its playerConnection can send the packet directly, and the code changes nothing
 * else on the server.
 */
package quac.essentials.Commands;

import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.PacketPlayOutGameStateChange;
import net.minecraft.server.v1_16_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.ErrorMessage;

public class SendGameStatePacket implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        // The sender is cast to Player, so the command is meant to be run in game, and usage and
        // lookup errors go back to this player.
        Player p = (Player) commandSender;

        // Only two or three arguments are accepted; anything else prints usage and stops before
        // any player lookup.
        if (args.length < 2 | args.length > 3) {
            p.sendMessage(ErrorMessage.commandUsage("/gamestatepacket {reason} {value} (player)"));
            return true;
        }

        Player t;

        if (args.length == 3) {
            // Bukkit.getPlayer returns null when no online player matches, and the check below
            // turns that into an error message.
            t = Bukkit.getPlayer(args[2]);
        }
        else {
            t = p;
        }

        if (t == null) {
            p.sendMessage(ErrorMessage.playerError());
            return true;
        }

        CraftPlayer craft = (CraftPlayer) t;
        EntityPlayer entity = craft.getHandle();

        String reason = args[0];
        // The value is parsed as an int and then widened, so "3" is sent as 3.0 and only whole
        // numbers can be given.
        float value = Integer.parseInt(args[1]);

        PlayerConnection pc = entity.playerConnection;

        // Each lowercase letter from a to l maps to the packet constant of the same name; any
        // other reason sends no packet and prints no message.
        switch (reason) {
            case "a" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.a, value));
            case "b" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.b, value));
            case "c" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.c, value));
            case "d" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.d, value));
            case "e" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.e, value));
            case "f" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.f, value));
            case "g" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.g, value));
            case "h" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.h, value));
            case "i" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.i, value));
            case "j" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.j, value));
            case "k" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.k, value));
            case "l" -> pc.sendPacket(new PacketPlayOutGameStateChange(PacketPlayOutGameStateChange.l, value));
        }

        return false;
    }
}
