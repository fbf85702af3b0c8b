// Stand-in for the Spigot 1.16.5 server (see README): a player's connection, which records and prints each packet sent.
package net.minecraft.server.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class PlayerConnection {
    public final List<PacketPlayOutGameStateChange> sent = new ArrayList<>();
    private final String name;

    public PlayerConnection(String name) { this.name = name; }

    public void sendPacket(PacketPlayOutGameStateChange packet) {
        sent.add(packet);
        Bukkit.getServer().out.println("Packet to " + name + ": " + packet);
    }
}
