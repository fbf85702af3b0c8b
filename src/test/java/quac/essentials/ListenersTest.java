/*
 * Exercises the chat, join, damage-tag, health-tag, module and ban listeners through console
 * lines. restartWith edits config keys directly, while toggleAndRestart goes through the command
 * and relies on it saving the file. spawn returns the newest entity, which depends on new entities
 * being added at the end of the world list.
 */
package quac.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.inventory.meta.Damageable;
import org.junit.jupiter.api.Test;

/**
 * The listeners, driven by config.yml and /togglemodule, each module checked after a restart
 * that reads the saved config.yml.
 */
class ListenersTest extends StandInTest {

    /** Writes the key-value pairs to config.yml and starts the server again. */
    void restartWith(Object... keysAndValues) throws Exception {
        // dir survives across start calls, so the restarted server reads this same file.
        File file = new File(dir, "plugins/Essentials/config.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(file);
        // Arguments alternate key then value, so i steps by 2.
        for (int i = 0; i < keysAndValues.length; i += 2) config.set((String) keysAndValues[i], keysAndValues[i + 1]);
        config.save(file);
        start();
    }

    void toggleAndRestart(String module) throws Exception {
        run("chat Steve /togglemodule " + module);
        // start builds a fresh server on the same folder, so only what /togglemodule saved carries
        // over.
        start();
    }

    Entity spawn(String type) {
        run("spawn " + type);
        // The last entity in the list is taken to be the one just spawned.
        return server.world.getEntities().get(server.world.getEntities().size() - 1);
    }

    @Test
    void chatGoesToEveryoneWithPrefixAndSuffix() throws Exception {
        restartWith("chat.prefix", "&7[", "chat.suffix", "&7] &f");
        run("chat Alex hello");
        assertTrue(got(steve, "[Alex] hello"));
        // The second player's own first message keeps its colour codes: prefix, name, suffix, then
        // text, with & turned into §.
        assertEquals("\u00A77[Alex\u00A77] \u00A7fhello", alex.messages.get(0));
    }

    @Test
    void staffLogShowsCommandsToHoldersOfTheStaffPermission() throws Exception {
        restartWith("messages.staffLog", true);
        run("chat Alex /msg Steve hi");
        // The operator holds the staff permission and sees the logged command; the player who ran
        // it does not.
        assertTrue(got(steve, "[Staff] Alex >> /msg Steve hi"));
        assertFalse(got(alex, "[Staff]"));
    }

    @Test
    void joinAndQuitMessagesNameThePlayer() throws Exception {
        restartWith("messages.joinMessage", "&e%player% arrived", "messages.leaveMessage", "%player% left");
        run("quit Alex");
        // The second player joined after the operator during start, so the operator saw the join
        // message.
        assertTrue(got(steve, "Alex arrived"));
        assertTrue(got(steve, "Alex left"));
    }

    @Test
    void damageTagsFloatAboveTheHurtEntityForFortyTicks() {
        run("hit Steve Alex 3.5");
        ArmorStand tag = (ArmorStand) server.world.getEntities().get(0);
        // 3.5 damage shows as 3, so the fraction is dropped.
        assertEquals("\u00A7f✧\u00A7e3\u00A7f✧", tag.getCustomName());
        // An invisible marker stand with its name shown makes a floating label.
        assertFalse(tag.isVisible());
        assertTrue(tag.isMarker() && tag.isCustomNameVisible());
        assertEquals(65, tag.getLocation().getY());
        // After 39 ticks the tag is still there, and the 40th tick removes it, leaving the world
        // empty.
        run("tick 39");
        assertTrue(server.world.getEntities().contains(tag));
        run("tick");
        assertTrue(server.world.getEntities().isEmpty());
    }

    @Test
    void healthTagsNameSpawnedMobsAndFollowDamage() throws Exception {
        // Damage tags are off so no armour stand joins the world during this test.
        restartWith("visual.healthAboveMob", true, "visual.flyingDamageTags", false);
        Entity zombie = spawn("zombie");
        assertEquals("\u00A7f♡\u00A7e20/20", zombie.getCustomName());
        // The # form targets an entity by id; a tick passes before the name shows 15/20.
        run("hit Steve #" + zombie.getEntityId() + " 5", "tick");
        assertEquals("\u00A7f♡\u00A7e15/20", zombie.getCustomName());
        // Boss mobs get no health name.
        assertNull(spawn("ender_dragon").getCustomName());
        assertNull(spawn("wither").getCustomName());
    }

    @Test
    void pvpOffCancelsPlayerHits() throws Exception {
        toggleAndRestart("pvp");
        run("hit Steve Alex 5");
        assertEquals(20, alex.getHealth());
    }

    @Test
    void hungerlossOffKeepsTheFoodLevel() throws Exception {
        toggleAndRestart("hungerloss");
        run("food Steve 10");
        assertEquals(20, steve.getFoodLevel());
    }

    @Test
    void creeperExplosionsOffCancelAndRemoveTheCreeper() throws Exception {
        toggleAndRestart("creeperExplosions");
        Entity creeper = spawn("creeper");
        ExplosionPrimeEvent event = new ExplosionPrimeEvent(creeper);
        server.getPluginManager().callEvent(event);
        assertTrue(event.isCancelled());
        // The creeper is removed as well as having its explosion cancelled.
        assertTrue(server.world.getEntities().isEmpty());
    }

    @Test
    void otherExplosionsOffAreCancelled() throws Exception {
        Entity tnt = spawn("primed_tnt");
        // With the module on by default, the primed TNT explodes and is gone.
        run("prime #" + tnt.getEntityId());
        assertTrue(server.world.getEntities().isEmpty());
        toggleAndRestart("otherExplosions");
        tnt = spawn("primed_tnt");
        run("prime #" + tnt.getEntityId());
        // After the toggle, the explosion is cancelled and the TNT stays.
        assertTrue(server.world.getEntities().contains(tnt));
    }

    @Test
    void durabilityOffKeepsHeldItemsUndamaged() throws Exception {
        toggleAndRestart("durability");
        run("hand Steve diamond_sword", "wear Steve 5");
        assertEquals(0, ((Damageable) steve.getInventory().getItemInMainHand().getItemMeta()).getDamage());
    }

    @Test
    void aBannedNameIsRefusedAtLogin() {
        run("/ban Bob cheating");
        // join returns null for a refused login, and the name never appears online.
        assertNull(server.join("Bob"));
        assertNull(server.getPlayer("Bob"));
    }

    @Test
    void doubleJumpLaunchesInsteadOfFlyingUntilLanding() throws Exception {
        toggleAndRestart("doubleJump");
        // Moving from 64 up to 66 puts the player in the air before the flight toggle.
        run("move Steve 0 64 0", "move Steve 0 66 0", "togglefly Steve");
        assertFalse(steve.isFlying());
        assertFalse(steve.getAllowFlight());
        // Instead of flying, the player gets an upward velocity of 1 and loses flight until
        // landing.
        assertEquals(1, steve.getVelocity().getY());
        run("move Steve 0 64 0");
        assertTrue(steve.getAllowFlight());
        // In creative the double jump does not apply, so the toggle flies normally.
        run("chat Steve /gm c", "togglefly Steve");
        assertTrue(steve.isFlying());
    }
}
