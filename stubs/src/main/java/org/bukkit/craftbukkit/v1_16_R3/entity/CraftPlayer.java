// Stand-in for the Spigot 1.16.5 server (see README): a player, with its server-side handle.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import net.minecraft.server.v1_16_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
    private final EntityPlayer handle;

    public CraftPlayer(String name, Location location) {
        super(name, location);
        handle = new EntityPlayer(name);
    }

    public EntityPlayer getHandle() { return handle; }
}
