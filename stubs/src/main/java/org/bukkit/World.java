// Stand-in for the Spigot 1.16.5 server (see README): the one world, with its time, weather and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Unlike Bukkit, getEntities returns this live list, without players, not a fresh list including
 * them.
 */
public class World {
    private final String name;
    private long time;
    private boolean storm, thundering;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public long getTime() { return time; }

    /** Kept within one day, 0 to 23999; a negative time counts back from the day's end. */
    public void setTime(long time) { this.time = Math.floorMod(time, 24000L); }

    public boolean hasStorm() { return storm; }

    public void setStorm(boolean storm) { this.storm = storm; }

    public boolean isThundering() { return thundering; }

    public void setThundering(boolean thundering) { this.thundering = thundering; }

    public Location getSpawnLocation() { return new Location(this, 0, 64, 0, 0, 0); }

    /** The entities other than players, live. */
    public List<Entity> getEntities() { return entities; }

    public Entity spawnEntity(Location location, EntityType type) {
        Entity entity = type == EntityType.ARMOR_STAND ? new ArmorStand(location)
                : type.isAlive() ? new LivingEntity(type, location) : new Entity(type, location);
        entities.add(entity);
        if (entity instanceof LivingEntity && type != EntityType.PLAYER) {
            CreatureSpawnEvent event = new CreatureSpawnEvent((LivingEntity) entity);
            Bukkit.getPluginManager().callEvent(event);
            if (event.isCancelled()) entities.remove(entity);
        }
        return entity;
    }

    /**
     * Only prints; Bukkit also returns the lightning strike it makes.
     */
    public void strikeLightningEffect(Location location) {
        Bukkit.getServer().out.println("Lightning effect at " + location);
    }
}
