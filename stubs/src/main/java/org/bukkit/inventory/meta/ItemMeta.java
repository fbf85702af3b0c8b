// Stand-in for the Spigot 1.16.5 server (see README): an item's meta.
package org.bukkit.inventory.meta;

public interface ItemMeta {
    String getLocalizedName();
}
