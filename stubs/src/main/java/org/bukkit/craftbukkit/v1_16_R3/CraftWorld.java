// Stand-in for the Spigot 1.16.5 server (see README): the world, with its server-side handle.
package org.bukkit.craftbukkit.v1_16_R3;

import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.World;

public class CraftWorld extends World {
    private final WorldServer handle = new WorldServer();

    public CraftWorld(String name) { super(name); }

    public WorldServer getHandle() { return handle; }
}
