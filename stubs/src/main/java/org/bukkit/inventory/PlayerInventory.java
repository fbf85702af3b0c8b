// Stand-in for the Spigot 1.16.5 server (see README): a player's 36 slots; the first is the main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    public PlayerInventory(String title) { super(title, 36); }

    /** The stored item, so changes to it stay; air when the hand is empty. */
    public ItemStack getItemInMainHand() { return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0]; }

    public void setItemInMainHand(ItemStack item) { slots[0] = item; }
}
