// Stand-in for the Spigot 1.16.5 server (see README): an entity about to explode.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class ExplosionPrimeEvent extends EntityEvent implements Cancellable {
    public ExplosionPrimeEvent(Entity entity) { super(entity); }
}
