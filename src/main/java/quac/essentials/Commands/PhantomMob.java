package quac.essentials.Commands;

import net.minecraft.server.v1_16_R3.EntityPhantom;
import net.minecraft.server.v1_16_R3.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;

/**
 * A server-side phantom of a chosen size, placed at a location. It is not in any world until
 * PhantomCommand adds it to the world handle.
 */
public class PhantomMob extends EntityPhantom {

    public PhantomMob(Location loc, int size) {
        super(EntityTypes.PHANTOM, ((CraftWorld) loc.getWorld()).getHandle());
        setPosition(loc.getX(), loc.getY(), loc.getZ());
        setSize(size);
    }
}
