// Stand-in for the Spigot 1.16.5 server (see README): an online player. Keeps every message it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * Setters only store values, skipping the server's checks and events.
 */
public class Player extends LivingEntity implements CommandSender {
    /** Every message sent to this player; chat sends from several threads. */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    private final String name;
    private String displayName;
    private GameMode gameMode = GameMode.SURVIVAL;
    private int foodLevel = 20;
    private boolean allowFlight, flying;
    private final PlayerInventory inventory;
    private final Inventory enderChest;
    private Inventory viewedInventory;
    private final AttributeInstance movementSpeed = new AttributeInstance(0.1, 0.7);

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = displayName = name;
        inventory = new PlayerInventory(name + "'s inventory");
        enderChest = new Inventory(name + "'s ender chest", 27);
    }

    public String getName() { return name; }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public void sendMessage(String message) {
        messages.add(message);
        getServer().out.println("[" + name + "] " + message);
    }

    public boolean isOp() { return getServer().isOp(name); }

    public boolean hasPermission(String permission) { return isOp(); }

    public Server getServer() { return Bukkit.getServer(); }

    public GameMode getGameMode() { return gameMode; }

    /**
     * No game-mode change event fires here.
     */
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }

    public int getFoodLevel() { return foodLevel; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

    public boolean getAllowFlight() { return allowFlight; }

    /**
     * Disallowing flight leaves flying set; the server also stops flying.
     */
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }

    public boolean isFlying() { return flying; }

    /**
     * Accepts true without allowed flight, where the server throws.
     */
    public void setFlying(boolean flying) { this.flying = flying; }

    public PlayerInventory getInventory() { return inventory; }

    public Inventory getEnderChest() { return enderChest; }

    public void openInventory(Inventory inventory) { viewedInventory = inventory; }

    /** What the player has open, or null. */
    public Inventory getViewedInventory() { return viewedInventory; }

    public AttributeInstance getAttribute(Attribute attribute) {
        // Other attributes give null; the server gives players more.
        return attribute == Attribute.GENERIC_MOVEMENT_SPEED ? movementSpeed : null;
    }

    /**
     * Fires no kick or quit event, unlike the server.
     */
    public void kickPlayer(String message) { getServer().kick(this, message); }

    /** Runs a command when the text starts with '/', else chats it; each unless its event is cancelled. */
    public void chat(String text) {
        if (text.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, text);
            getServer().getPluginManager().callEvent(event);
            if (!event.isCancelled()) getServer().dispatchCommand(this, event.getMessage().substring(1));
        } else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, text);
            getServer().getPluginManager().callEvent(event);
            if (!event.isCancelled()) getServer().broadcast("<" + displayName + "> " + event.getMessage());
        }
    }
}
