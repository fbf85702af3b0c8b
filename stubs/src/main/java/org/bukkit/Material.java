// Stand-in for the Spigot 1.16.5 server (see README): item types, with the durability of those that take damage.
package org.bukkit;

import java.util.Locale;

public enum Material {
    AIR(0), STONE(0), DIRT(0), COBBLESTONE(0), OAK_LOG(0), DIAMOND(0), BREAD(0),
    DIAMOND_SWORD(1561), DIAMOND_PICKAXE(1561), IRON_SWORD(250), BOW(384), DIAMOND_CHESTPLATE(528);

    private final short maxDurability;

    Material(int maxDurability) { this.maxDurability = (short) maxDurability; }

    public short getMaxDurability() { return maxDurability; }

    /** The type of that name in any case, with or without "minecraft:", else null. */
    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase(Locale.ROOT).replaceFirst("^MINECRAFT:", "").replace(' ', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
