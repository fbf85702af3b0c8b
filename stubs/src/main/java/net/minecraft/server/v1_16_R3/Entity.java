// Stand-in for the Spigot 1.16.5 server (see README): the server-side entity, with its position.
package net.minecraft.server.v1_16_R3;

public class Entity {
    private double x, y, z;

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() { return getClass().getSimpleName() + " at " + x + "," + y + "," + z; }
}
