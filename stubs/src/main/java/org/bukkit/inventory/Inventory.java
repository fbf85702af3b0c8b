// Stand-in for the Spigot 1.16.5 server (see README): an inventory of slots; empty slots hold null.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

public class Inventory {
    private final String title;
    protected final ItemStack[] slots;

    public Inventory(String title, int size) {
        this.title = title;
        slots = new ItemStack[size];
    }

    /** Stores copies, filling similar stacks and empty slots up to 64 a stack; what does not fit is lost. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (int i = 0; left > 0 && i < slots.length; i++) {
                if (slots[i] == null) {
                    slots[i] = item.clone();
                    slots[i].setAmount(0);
                }
                if (slots[i].isSimilar(item)) {
                    int added = Math.min(left, 64 - slots[i].getAmount());
                    slots[i].setAmount(slots[i].getAmount() + added);
                    left -= added;
                }
            }
        }
    }

    /** The slots; the items are the stored ones. */
    public ItemStack[] getContents() { return slots.clone(); }

    public void clear() { Arrays.fill(slots, null); }

    @Override
    public String toString() {
        return title + " " + Arrays.stream(slots).filter(Objects::nonNull).map(ItemStack::toString).collect(Collectors.joining(", ", "[", "]"));
    }
}
