// Stand-in for the Spigot 1.16.5 server (see README): potion effect types under their Bukkit names.
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Map;

public class PotionEffectType {
    private static final Map<String, PotionEffectType> byName = new HashMap<>();

    public static final PotionEffectType SPEED = new PotionEffectType("SPEED"), SLOW = new PotionEffectType("SLOW"),
            REGENERATION = new PotionEffectType("REGENERATION"), POISON = new PotionEffectType("POISON"),
            NIGHT_VISION = new PotionEffectType("NIGHT_VISION"), WEAKNESS = new PotionEffectType("WEAKNESS");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
        byName.put(name, this);
    }

    /**
     * Case matters here, so "speed" gives null, unlike Bukkit, which ignores case.
     */
    public static PotionEffectType getByName(String name) { return byName.get(name); }

    @Override
    public String toString() { return name; }
}
