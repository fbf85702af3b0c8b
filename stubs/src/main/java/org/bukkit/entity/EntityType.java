// Stand-in for the Spigot 1.16.5 server (see README): entity types; the living ones with their maximum health.
package org.bukkit.entity;

import java.util.Locale;

public enum EntityType {
    PLAYER(20), ARMOR_STAND(20), ZOMBIE(20), SKELETON(20), CREEPER(20), SPIDER(16), COW(10), PIG(10), SHEEP(8),
    CHICKEN(4), PHANTOM(20), ENDER_DRAGON(200), WITHER(300), PRIMED_TNT(0), ARROW(0), DROPPED_ITEM(0);

    private final double maxHealth;

    EntityType(double maxHealth) { this.maxHealth = maxHealth; }

    public boolean isAlive() { return maxHealth > 0; }

    public double getMaxHealth() { return maxHealth; }

    public String getName() { return name().toLowerCase(Locale.ROOT); }
}
