// Stand-in for the Spigot 1.16.5 server (see README): the server-side phantom, with its size.
package net.minecraft.server.v1_16_R3;

public class EntityPhantom extends Entity {
    private int size;

    public EntityPhantom(EntityTypes<? extends EntityPhantom> type, WorldServer world) {
    }

    public int getSize() { return size; }

    public void setSize(int size) { this.size = size; }

    @Override
    public String toString() { return super.toString() + " size " + size; }
}
