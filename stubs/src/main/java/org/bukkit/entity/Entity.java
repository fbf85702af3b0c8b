// Stand-in for the Spigot 1.16.5 server (see README): an entity in the world, numbered as it is made.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * Unlike Bukkit, getVelocity hands out the stored vector itself rather than a copy, and teleport
 * never refuses.
 */
public class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final EntityType type;
    private Location location;
    private String customName;
    private boolean customNameVisible, invulnerable, onGround = true;
    private Vector velocity = new Vector(0, 0, 0);

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location.clone();
    }

    public int getEntityId() { return id; }

    public EntityType getType() { return type; }

    public Location getLocation() { return location.clone(); }

    public World getWorld() { return location.getWorld(); }

    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public boolean teleport(Entity destination) { return teleport(destination.getLocation()); }

    /**
     * Takes it out of its world's list; Bukkit instead marks it dead.
     */
    public void remove() { getWorld().getEntities().remove(this); }

    public String getCustomName() { return customName; }

    public void setCustomName(String customName) { this.customName = customName; }

    public boolean isCustomNameVisible() { return customNameVisible; }

    public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }

    public boolean isInvulnerable() { return invulnerable; }

    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean isOnGround() { return onGround; }

    /** Set by the server from each move. */
    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    public Vector getVelocity() { return velocity; }

    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    @Override
    public String toString() { return "#" + id + " " + type + (customName == null ? "" : " '" + customName + "'"); }
}
