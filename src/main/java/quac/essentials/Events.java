/*
 * Changes chat, command logging, join and quit lines, damage display, spawning, PvP, hunger,
 * explosions, item wear and jumping according to the static fields in Settings. Each handler reads
 * those fields on every event, so values loaded into Settings take effect without registering the
 * listener again. Damage spawns a short-lived invisible armor stand that shows the amount. A
 * health tag added at spawn is rewritten one tick after each hit. Double jump works through
 * flight: landing turns flight on, and a mid-air flight toggle is cancelled and turned into a
 * launch.
 */
package quac.essentials;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.scheduler.BukkitRunnable;

import quac.essentials.misc.C;

public class Events implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // Cancelling suppresses the normal chat broadcast; the loop below sends its own formatted
        // line to each online player instead.
        e.setCancelled(true);
        Bukkit.getOnlinePlayers().parallelStream().forEach(p ->{
            String message = e.getMessage();
            String playerName = e.getPlayer().getDisplayName();
            p.sendMessage(C.Cl(Settings.Prefix + playerName + Settings.Suffix + message));
        });
    }

    @EventHandler
    public void onPlayerCommand(PlayerCommandPreprocessEvent e)
    {
        if(Settings.StaffLog) {
            Bukkit.getOnlinePlayers().parallelStream().forEach(player ->
            {
                if (player.hasPermission("essentials.stafflog")) {
                    // The return leaves only the lambda for this recipient, so an empty command is
                    // skipped for every staff member.
                    if (e.getMessage().isEmpty()) return;
                    player.sendMessage(C.Cl("&a[Staff] &e" + e.getPlayer().getDisplayName() + " &a>> &e" + e.getMessage()));
                }
            });
        }
    }
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e)
    {
        // String.replace swaps every %player% in the template for the display name.
        e.setJoinMessage(C.Cl(Settings.JoinMessage.replace("%player%", e.getPlayer().getDisplayName())));
    }

    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent e)
    {
        e.setQuitMessage(C.Cl(Settings.LeaveMessage.replace("%player%", e.getPlayer().getDisplayName())));
    }

    @EventHandler
    public void onTakeDamage(EntityDamageEvent e)
    {
        Entity entity = e.getEntity();
        // Only living entity types go on, which is what keeps the LivingEntity cast below from
        // failing.
        if(entity.getType().isAlive())
        {
            //Show damage tag
            if(Settings.FlyingDamageTags) {
                World world = e.getEntity().getWorld();
                // The tag sits one block above the entity's location and shows final damage cut to
                // a whole number, so 4.7 shows as 4.
                ArmorStand as = (ArmorStand) world.spawnEntity(entity.getLocation().add(0, 1, 0), EntityType.ARMOR_STAND);
                as.setVisible(false);
                as.setCustomName(C.Cl("&f✧&e" + (int) e.getFinalDamage() + "&f✧"));
                as.setCustomNameVisible(true);
                as.setMarker(true);
                new BukkitRunnable() {
                    public void run() {
                        as.remove();
                    }
                }.runTaskLater(registers.pl, 40); //2 Seconds
            }
            //Show health
            // Event called before damage is applied so wait 1 tick before this is run
            LivingEntity le = (LivingEntity)entity;
            // This uses the same exclusions as onCreatureSpawn, so only entity types that can have
            // received a tag at spawn are updated.
            if(Settings.HealthTag && !le.getType().equals(EntityType.ENDER_DRAGON) && !le.getType().equals(EntityType.WITHER))
            {
                new BukkitRunnable()
                {
                    public void run()
                    {
                        if(le.getCustomName() == null) return;
                        // The health part is everything from the heart to the end of the name. For
                        // example, "Bob ♡10/20" hit down to 7 of 20 health becomes "Bob ♡7/20".
                        int start_index = le.getCustomName().indexOf("♡");
                        // Name has no health part (e.g. renamed later)
                        if(start_index < 0) return;
                        String replace = le.getCustomName().subSequence(start_index, le.getCustomName().length()).toString();
                        le.setCustomName(le.getCustomName().replace(replace, C.Cl("♡&e" + (int)le.getHealth() + "/" + (int)le.getMaxHealth())));
                        le.setCustomNameVisible(true);
                    }
                }.runTaskLater(registers.pl, 1);
            }
        }
    }

    @EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e)
    {
        LivingEntity le = e.getEntity();
        if(Settings.HealthTag && !le.getType().equals(EntityType.ENDER_DRAGON) && !le.getType().equals(EntityType.WITHER))
        {
            le.setCustomNameVisible(true);
            // A mob with no name gets only the tag. A named mob gets the tag appended after a
            // space, and the damage handler later finds it by the heart.
            if(le.getCustomName() == null) le.setCustomName(C.Cl("&f♡&e" + (int)le.getHealth() + "/" + (int)le.getMaxHealth()));
            else le.setCustomName(C.Cl(le.getCustomName() +" " +   "&f♡&e" + (int)le.getHealth() + "/" + (int)le.getMaxHealth()));
        }
    }

    @EventHandler
    public void onPlayerDamagePlayer(EntityDamageByEntityEvent e)
    {
        // Only damage from one player to another is affected. Mobs and projectiles pass through
        // unchanged.
        if(e.getDamager().getType().equals(EntityType.PLAYER) && e.getEntityType().equals(EntityType.PLAYER))
        {
            // With pvp on, this sets the event back to not cancelled, even if an earlier listener
            // had cancelled it.
            e.setCancelled(!Settings.pvp);
        }
    }

    @EventHandler
    public void onHungerChange(FoodLevelChangeEvent e)
    {
        e.setCancelled(!Settings.hungerloss);
    }

    @EventHandler
    public void onExplode(ExplosionPrimeEvent e)
    {
        if(e.getEntity().getType().equals(EntityType.CREEPER))
        {
            // When disabled, the creeper entity is removed as well as having its explosion
            // cancelled.
            if(!Settings.creeperexplosions)
            {
                e.setCancelled(true);
                e.getEntity().remove();
            }
        }
        else
        {
            e.setCancelled(!Settings.otherexplosions);
        }
    }


    @EventHandler
    public void itemDamageEvent(PlayerItemDamageEvent e)
    {
        e.setCancelled(!Settings.durability);
    }

    @EventHandler
    public void onDoubleJump(PlayerToggleFlightEvent e)
    {
        Player p = e.getPlayer();
        // Jumping again in mid-air launches the player upward and forward instead of flying, and
        // uses up the jump until landing.
        if(canDoubleJump(p))
        {
            e.setCancelled(true);
            p.setAllowFlight(false);
            // The look direction is scaled by 1.5 and the vertical part is forced to 1. Looking
            // level along +x gives a velocity of (1.5, 1, 0).
            p.setVelocity(p.getLocation().getDirection().multiply(1.5).setY(1));
        }
    }

    @EventHandler
    public void onLand(PlayerMoveEvent e)
    {
        // Landing gives the double jump back.
        if(canDoubleJump(e.getPlayer()) && e.getPlayer().isOnGround()) e.getPlayer().setAllowFlight(true);
    }

    private boolean canDoubleJump(Player p)
    {
        // Creative and spectator players are excluded, so their normal flight toggling is left
        // alone.
        return Settings.doubleJump && (p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE);
    }

}
