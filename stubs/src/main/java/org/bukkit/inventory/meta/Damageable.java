// Stand-in for the Spigot 1.16.5 server (see README): the meta of an item that takes damage.
package org.bukkit.inventory.meta;

public interface Damageable extends ItemMeta {
    int getDamage();

    void setDamage(int damage);
}
