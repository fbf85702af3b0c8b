// Stand-in for the Spigot 1.16.5 server (see README): the server-side entity types.
package net.minecraft.server.v1_16_R3;

public class EntityTypes<T extends Entity> {
    public static final EntityTypes<EntityPhantom> PHANTOM = new EntityTypes<>();
}
