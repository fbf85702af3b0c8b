// Stand-in for the Spigot 1.16.5 server (see README): enchantments under their Bukkit names.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only some of Bukkit's enchantments; toString gives the bare name, not Bukkit's bracketed
 * key and name.
 */
public class Enchantment {
    private static final Map<String, Enchantment> byName = new LinkedHashMap<>();

    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL"),
            DAMAGE_ALL = new Enchantment("DAMAGE_ALL"), DAMAGE_UNDEAD = new Enchantment("DAMAGE_UNDEAD"),
            KNOCKBACK = new Enchantment("KNOCKBACK"), FIRE_ASPECT = new Enchantment("FIRE_ASPECT"),
            LOOT_BONUS_MOBS = new Enchantment("LOOT_BONUS_MOBS"), DIG_SPEED = new Enchantment("DIG_SPEED"),
            SILK_TOUCH = new Enchantment("SILK_TOUCH"), DURABILITY = new Enchantment("DURABILITY"),
            LOOT_BONUS_BLOCKS = new Enchantment("LOOT_BONUS_BLOCKS"), ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE"),
            ARROW_INFINITE = new Enchantment("ARROW_INFINITE"), MENDING = new Enchantment("MENDING");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
        byName.put(name, this);
    }

    public String getName() { return name; }

    public static Enchantment getByName(String name) { return byName.get(name); }

    public static Enchantment[] values() { return byName.values().toArray(new Enchantment[0]); }

    @Override
    public String toString() { return name; }
}
