// Stand-in for the Spigot 1.16.5 server (see README): a stack of items with its damage and enchantments.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Unlike Bukkit's, this stub does not override equals or hashCode, so stacks are equal only as the
 * same object.
 */
public class ItemStack implements Cloneable {
    private final Material type;
    private int amount, damage;
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    /**
     * A null other throws, where Bukkit returns false.
     */
    public boolean isSimilar(ItemStack other) {
        return type == other.type && damage == other.damage && enchantments.equals(other.enchantments);
    }

    /** A copy, as the server's is. */
    public Map<Enchantment, Integer> getEnchantments() { return new LinkedHashMap<>(enchantments); }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public int removeEnchantment(Enchantment enchantment) {
        Integer level = enchantments.remove(enchantment);
        return level == null ? 0 : level;
    }

    /** A copy of the item's meta, null for air; setItemMeta stores changes. */
    public ItemMeta getItemMeta() { return type == Material.AIR ? null : new Meta(type.name().toLowerCase(Locale.ROOT).replace('_', ' '), damage); }

    /**
     * Only damage is kept; a null meta throws, where Bukkit clears the meta.
     */
    public boolean setItemMeta(ItemMeta meta) {
        damage = ((Damageable) meta).getDamage();
        return true;
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.enchantments = new LinkedHashMap<>(enchantments);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() { return type + " x" + amount + (damage == 0 ? "" : " damage " + damage) + (enchantments.isEmpty() ? "" : " " + enchantments); }

    private static class Meta implements Damageable {
        private final String localizedName;
        private int damage;

        Meta(String localizedName, int damage) {
            this.localizedName = localizedName;
            this.damage = damage;
        }

        public String getLocalizedName() { return localizedName; }

        public int getDamage() { return damage; }

        public void setDamage(int damage) { this.damage = damage; }
    }
}
