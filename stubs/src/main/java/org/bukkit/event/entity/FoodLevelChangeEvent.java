// Stand-in for the Spigot 1.16.5 server (see README): a player's food level about to change.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {
    private final int foodLevel;

    public FoodLevelChangeEvent(Player player, int foodLevel) {
        super(player);
        this.foodLevel = foodLevel;
    }

    public int getFoodLevel() { return foodLevel; }
}
