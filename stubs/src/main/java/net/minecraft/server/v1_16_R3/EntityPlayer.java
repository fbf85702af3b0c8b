// Stand-in for the Spigot 1.16.5 server (see README): the server-side player.
package net.minecraft.server.v1_16_R3;

public class EntityPlayer {
    public boolean viewingCredits;
    public PlayerConnection playerConnection;

    public EntityPlayer(String name) { playerConnection = new PlayerConnection(name); }
}
