// Stand-in for the Spigot 1.16.5 server (see README): an entity with health and potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Health reaching 0 neither kills nor removes it, unlike on the server.
 */
public class LivingEntity extends Entity {
    private double health;
    private boolean invisible;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

    public LivingEntity(EntityType type, Location location) {
        super(type, location);
        health = type.getMaxHealth();
    }

    public double getHealth() { return health; }

    /**
     * Accepts any value; Bukkit throws outside 0 to the maximum.
     */
    public void setHealth(double health) { this.health = health; }

    /**
     * Fixed per type; Bukkit reads the max-health attribute.
     */
    public double getMaxHealth() { return getType().getMaxHealth(); }

    public void damage(double amount) { damage(amount, null); }

    /** Fires the damage event and, unless it is cancelled or this is invulnerable, lowers health. */
    public void damage(double amount, Entity source) {
        EntityDamageEvent event = source == null ? new EntityDamageEvent(this, amount) : new EntityDamageByEntityEvent(source, this, amount);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled() && !isInvulnerable()) health = Math.max(0, health - event.getFinalDamage());
    }

    public boolean isInvisible() { return invisible; }

    public void setInvisible(boolean invisible) { this.invisible = invisible; }

    /** A copy, as the server's is. */
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

    @Override
    public String toString() { return super.toString() + " " + health + "/" + getMaxHealth(); }
}
