/*
 * Each test types console lines such as chat commands or damage and movement actions, then
 * inspects world, player and config state, or the messages with colour codes stripped by got.
 * count and damage read entity totals and item wear, and tab asks the server for completions.
 * Every test starts from a fresh server built by StandInTest.start, with the operator and the
 * second player online.
 */
package quac.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_16_R3.EntityPhantom;
import net.minecraft.server.v1_16_R3.PacketPlayOutGameStateChange;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.junit.jupiter.api.Test;

/**
 * Each command typed by the operator Steve (or the console) through the stand-in's console.
 */
class CommandsTest extends StandInTest {

    /**
     * Counts over the whole world list, so mobs from earlier commands in the same test add to the
     * total.
     */
    long count(EntityType type) {
        return server.world.getEntities().stream().filter(e -> e.getType() == type).count();
    }

    /**
     * Reads wear through the Damageable meta, where 0 means undamaged.
     */
    int damage(ItemStack item) {
        return ((Damageable) item.getItemMeta()).getDamage();
    }

    @Test
    void banKicksAnOnlinePlayerAndStoresTheReason() {
        // The second line has no chat prefix, so the console runs /ban on a name that is not
        // online.
        run("chat Steve /ban Alex griefing now", "/ban Bob");
        assertNull(server.getPlayer("Alex"));
        // The stored reason has a space after each word, so it ends in a trailing space.
        assertEquals("griefing now ", ConfigFile.instance.getBanReason("Alex"));
        // With no reason given, the default text Unspecified Reason is stored.
        assertEquals("Unspecified Reason", ConfigFile.instance.getBanReason("Bob"));
        run("chat Steve /ban");
        assertTrue(got(steve, "/ban {player} (reason)"));
    }

    @Test
    void unbanRemovesTheNameOrSaysItIsNotBanned() {
        // The first unban clears the name, and the second finds nothing and reports it.
        run("/ban Bob", "chat Steve /unban Bob", "chat Steve /unban Bob");
        assertFalse(ConfigFile.instance.isBanned("Bob"));
        assertTrue(got(steve, "Bob is not currently banned!"));
    }

    @Test
    void gmSetsTheModeOfTheSenderOrANamedPlayer() {
        run("chat Steve /gm");
        assertTrue(got(steve, "/gm {gamemode} (player)"));
        // c and sp are short mode names: creative for the sender, spectator for the named player.
        run("chat Steve /gm c", "chat Steve /gm sp Alex");
        assertEquals(GameMode.CREATIVE, steve.getGameMode());
        assertEquals(GameMode.SPECTATOR, alex.getGameMode());
    }

    @Test
    void healRestoresHealthFoodAndRemovesEffects() {
        // A 6-point hit, food at 3 and poison set up three things heal must undo.
        run("effect Alex poison", "hit Steve Alex 6", "food Alex 3", "chat Steve /heal Alex");
        assertEquals(20, alex.getHealth());
        assertEquals(20, alex.getFoodLevel());
        assertTrue(alex.getActivePotionEffects().isEmpty());
    }

    @Test
    void smiteHurtsOutsideCreativeOnly() {
        run("chat Steve /smite Alex", "chat Steve /gm c", "chat Steve /smite Steve");
        // Smite takes 5 health, so 20 falls to 15 for the survival player while the creative
        // sender stays at 20.
        assertEquals(15, alex.getHealth());
        assertEquals(20, steve.getHealth());
    }

    @Test
    void itemGivesStackedItemsAndNeedsANumber() {
        run("chat Steve /item stone x");
        assertTrue(got(steve, "/item {item} (amount) (player)"));
        // 70 stone fill slot 0 with a full stack of 64 and put the remaining 6 in slot 1.
        run("chat Steve /item stone 70", "chat Steve /item diamond 2 Alex");
        assertEquals(64, steve.getInventory().getContents()[0].getAmount());
        assertEquals(6, steve.getInventory().getContents()[1].getAmount());
        assertEquals(Material.DIAMOND, alex.getInventory().getContents()[0].getType());
    }

    @Test
    void clearEmptiesTheInventory() {
        run("hand Alex stone 5", "chat Steve /clear Alex");
        assertEquals(Material.AIR, alex.getInventory().getItemInMainHand().getType());
    }

    @Test
    void sunClearsTheWeather() {
        // Both flags are set first so the test shows each one cleared.
        server.world.setStorm(true);
        server.world.setThundering(true);
        run("chat Steve /sun");
        assertFalse(server.world.hasStorm() || server.world.isThundering());
        assertTrue(got(steve, "The sun is shining"));
    }

    @Test
    void hungerSetsFoodToFour() {
        run("chat Steve /hunger");
        assertEquals(4, steve.getFoodLevel());
    }

    @Test
    void coordsTellsTheTargetsLocation() {
        run("move Alex 10 64 -3", "chat Steve /coords Alex");
        // The expected text is the start of Location.toString, so the reply prints the raw
        // location.
        assertTrue(got(steve, "The coords of Alex are: Location{world=world,x=10.0,y=64.0,z=-3.0"));
    }

    @Test
    void mobSpawnsUpToTenThousand() {
        // 10001 is one over the limit, so only the first command's 3 zombies exist.
        run("chat Steve /mob zombie 3", "chat Steve /mob zombie 10001");
        assertEquals(3, count(EntityType.ZOMBIE));
        assertTrue(got(steve, "Too many mobs!"));
        // An unknown mob name and a non-number amount each send the usage once, 2 in all.
        run("chat Steve /mob zombi", "chat Steve /mob zombie x");
        assertEquals(2, steve.messages.stream().filter(m -> m.contains("Use: '/mob {mob} (amount) (player)'")).count());
    }

    @Test
    void flyTogglesAllowedFlight() {
        // The sender toggles once and ends with flight allowed; the second player toggles twice
        // and is back to false.
        run("chat Steve /fly", "chat Steve /fly Alex", "chat Steve /fly Alex");
        assertTrue(steve.getAllowFlight());
        assertFalse(alex.getAllowFlight());
    }

    @Test
    void enchantAddsRemovesAndClears() {
        run("chat Steve /enchant clear");
        assertTrue(got(steve, "You are not holding an item!"));
        // Even with a sword held, leaving out the level sends the usage.
        run("hand Steve diamond_sword", "chat Steve /enchant damage_all");
        assertTrue(got(steve, "Use: '/enchant {enchantment} {level}'"));
        run("chat Steve /enchant damage_all 5", "chat Steve /enchant durability 3");
        ItemStack sword = steve.getInventory().getItemInMainHand();
        assertEquals(Map.of(Enchantment.DAMAGE_ALL, 5, Enchantment.DURABILITY, 3), sword.getEnchantments());
        // Level 0 removes just that enchantment, leaving durability at 3.
        run("chat Steve /enchant damage_all 0");
        assertEquals(Map.of(Enchantment.DURABILITY, 3), sword.getEnchantments());
        run("chat Steve /enchant clear");
        assertTrue(sword.getEnchantments().isEmpty());
    }

    @Test
    void nickSetsAndResetsTheDisplayName() {
        run("chat Steve /nick &cThe Boss");
        // &c becomes the § colour code in the display name.
        assertEquals("\u00A7cThe Boss", steve.getDisplayName());
        run("chat Steve /nick reset");
        assertEquals("Steve", steve.getDisplayName());
    }

    @Test
    void tphereBringsTheTarget() {
        run("move Steve 5 70 5", "chat Steve /tphere Alex");
        // The target ends exactly where the sender stood after moving to 5 70 5.
        assertEquals(steve.getLocation().toString(), alex.getLocation().toString());
    }

    @Test
    void messageAndMsgSendPrivatelyButNotToOneself() {
        run("chat Steve /msg Alex hi there", "chat Alex /message Steve hello", "chat Steve /message Steve hi");
        assertTrue(got(alex, "From Steve >> hi there"));
        assertTrue(got(steve, "From Alex >> hello"));
        assertTrue(got(steve, "You cannot message yourself!"));
        run("chat Steve /msg");
        // The usage names /message even when the command is typed as /msg.
        assertTrue(got(steve, "Use: '/message {player} {message}'"));
    }

    @Test
    void sudoRunsACommandOrChatsAndHasHelp() {
        // c: makes the target chat instead of running a command, and help prints how to use c:.
        run("chat Steve /sudo Alex msg Steve hi", "chat Steve /sudo Alex c:hello all", "chat Steve /sudo help");
        assertTrue(got(steve, "From Alex >> hi"));
        // With colour codes stripped, the chat line here puts the name directly before the text.
        assertTrue(got(steve, "Alexhello all"));
        assertTrue(got(steve, "Use: 'c:' to make a player say something in chat."));
    }

    @Test
    void enderchestOpensTheOwnOrTheTargets() {
        run("chat Steve /enderchest");
        // assertSame checks that the very inventory object is opened, not a copy.
        assertSame(steve.getEnderChest(), steve.getViewedInventory());
        run("chat Steve /enderchest Alex");
        assertSame(alex.getEnderChest(), steve.getViewedInventory());
    }

    @Test
    void invseeOpensTheTargetsInventory() {
        run("chat Steve /invsee Alex");
        assertSame(alex.getInventory(), steve.getViewedInventory());
    }

    @Test
    void repairAndFixAllTakeTheDamageOff() {
        // The wear line damages the held diamond sword by 40 before /repair runs.
        run("hand Steve diamond_sword", "wear Steve 40", "chat Steve /repair");
        assertEquals(0, damage(steve.getInventory().getItemInMainHand()));
        // The diamond sword stays in slot 0, so /item iron_sword lands in slot 1.
        run("wear Steve 5", "chat Steve /item iron_sword", "chat Steve /item stone");
        ItemStack iron = steve.getInventory().getContents()[1];
        Damageable meta = (Damageable) iron.getItemMeta();
        // The iron sword is worn directly through its meta, giving a second damaged item for /fix
        // all.
        meta.setDamage(9);
        iron.setItemMeta(meta);
        run("chat Steve /fix all");
        assertEquals(0, damage(steve.getInventory().getItemInMainHand()));
        assertEquals(0, damage(iron));
        // Stone has a max durability of 0, so Repair.repair returns false and the error is sent.
        run("hand Steve stone", "chat Steve /fix");
        assertTrue(got(steve, "ERROR: That item can't be repaired!"));
    }

    @Test
    void bombAndMobbombSpawnAHundredAndTellBoth() {
        // Each name spawns 100 of its mob; the sender is told the count and the target gets Poof!.
        run("chat Steve /mobbomb cow Alex", "chat Steve /bomb pig Alex");
        assertEquals(100, count(EntityType.COW));
        assertEquals(100, count(EntityType.PIG));
        assertTrue(got(steve, "You have bombed Alex with 100 cows"));
        assertTrue(got(alex, "Poof!"));
        run("chat Steve /bomb zombi Alex");
        assertTrue(got(steve, "Use: '/bomb {mob} {player}'"));
    }

    @Test
    void playcreditsShowsTheCredits() {
        run("chat Steve /playcredits Alex");
        CraftPlayer target = (CraftPlayer) alex;
        assertTrue(target.getHandle().viewingCredits);
        // The first packet the target's connection recorded: reason e, which is id 4, with value
        // 1.0.
        PacketPlayOutGameStateChange packet = target.getHandle().playerConnection.sent.get(0);
        assertSame(PacketPlayOutGameStateChange.e, packet.reason);
        assertEquals(1.0F, packet.value);
    }

    @Test
    void essentialsShowsVersionHelpPagesAndPerms() {
        // Bare /essentials, help, help 5 and perms each send their own text, and one line from
        // each is checked.
        run("chat Steve /essentials", "chat Steve /essentials help", "chat Steve /essentials help 5", "chat Steve /essentials perms");
        assertTrue(got(steve, "Currently running Essentials version 1.1"));
        assertTrue(got(steve, "Thank you for downloading Essentials"));
        assertTrue(got(steve, "/phantom {size} - Spawns a phantom"));
        assertTrue(got(steve, "/fix - essentials.repair"));
    }

    @Test
    void gamestatepacketSendsTheReasonAndValue() {
        // The second line names no player, so its packet goes to the sender.
        run("chat Steve /gamestatepacket g 1 Alex", "chat Steve /gamestatepacket l 3");
        PacketPlayOutGameStateChange packet = ((CraftPlayer) alex).getHandle().playerConnection.sent.get(0);
        assertSame(PacketPlayOutGameStateChange.g, packet.reason);
        assertSame(PacketPlayOutGameStateChange.l, ((CraftPlayer) steve).getHandle().playerConnection.sent.get(0).reason);
    }

    @Test
    void vanishTogglesInvisibility() {
        run("chat Steve /vanish");
        assertTrue(steve.isInvisible());
        run("chat Steve /vanish");
        assertFalse(steve.isInvisible());
    }

    @Test
    void phantomAddsAPhantomOfThatSizeAtTheSender() {
        run("move Steve 3 60 4", "chat Steve /phantom 7");
        // Read from the world handle's entity list, where the command adds the PhantomMob
        // directly.
        EntityPhantom phantom = (EntityPhantom) server.world.getHandle().entities.get(0);
        assertEquals(7, phantom.getSize());
        // Entity.toString gives the class name and position and EntityPhantom appends the size, so
        // this proves a PhantomMob stands at the sender's spot.
        assertEquals("PhantomMob at 3.0,60.0,4.0 size 7", phantom.toString());
    }

    @Test
    void godTogglesInvulnerability() {
        // The god-mode sender is hit for 5 and is expected to stay at 20.
        run("chat Steve /god", "hit Alex Steve 5");
        assertTrue(steve.isInvulnerable());
        assertEquals(20, steve.getHealth());
    }

    @Test
    void setspeedResetsToTheDefault() {
        // A non-default base value is set first, so the reset to 0.7 is visible.
        steve.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.3);
        run("chat Steve /setspeed");
        assertEquals(0.7, steve.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getBaseValue());
    }

    @Test
    void timeDayAndNightSetTheWorldTime() {
        // The number is a clock hour with 6 at tick 0, so hour 0 lands at tick 18000; day sets
        // 1000 and night 14000.
        run("chat Steve /time 6");
        assertEquals(0, server.world.getTime());
        run("chat Steve /time 0");
        assertEquals(18000, server.world.getTime());
        run("chat Steve /day");
        assertEquals(1000, server.world.getTime());
        run("chat Steve /night");
        assertEquals(14000, server.world.getTime());
        run("chat Steve /time day");
        assertEquals(1000, server.world.getTime());
    }

    /**
     * The line has no leading slash and is completed as the operator.
     */
    List<String> tab(String line) {
        return server.tabComplete(steve, line);
    }

    @Test
    void enchantCompletesNamesAndClear() {
        // Only enchantments whose lower-cased names start with d, in the order EnchantCompletor
        // lists them.
        assertEquals(List.of("damage_all", "damage_undead", "dig_speed", "durability"), tab("enchant d"));
        assertEquals(List.of("clear"), tab("enchant cl"));
    }

    @Test
    void nickCompletesReset() {
        // The trailing space gives an empty first argument, which matches reset.
        assertEquals(List.of("reset"), tab("nick "));
    }

    @Test
    void essentialsCompletesSubcommandsAndPages() {
        assertEquals(List.of("perms", "permissions"), tab("essentials pe"));
        assertEquals(List.of("0", "1", "2", "3", "4", "5"), tab("essentials help "));
    }

    @Test
    void gamestatepacketCompletesReasonsThenPlayers() {
        // All twelve reasons, a to l, match an empty prefix.
        assertEquals(12, tab("gamestatepacket ").size());
        // At the third argument SendGameStatePacketCompletor returns null, so the server offers
        // online names starting with A.
        assertEquals(List.of("Alex"), tab("gamestatepacket a 1 A"));
    }

    @Test
    void togglemoduleCompletesModules() {
        assertEquals(List.of("hungerloss"), tab("togglemodule h"));
    }

    @Test
    void otherCommandsCompletePlayerNames() {
        // heal has no completer of its own, so the server's default player-name completion
        // answers.
        assertEquals(List.of("Steve"), tab("heal S"));
    }

    @Test
    void aPlayerNotOnlineIsReported() {
        run("chat Steve /heal Nobody");
        assertTrue(got(steve, "ERROR: Couldn't find that player!"));
    }

    @Test
    void aMissingArgumentSendsTheUsage() {
        run("chat Steve /smite");
        // Usage errors have a fixed form: the ERROR prefix, then Use: and the syntax in quotes.
        assertTrue(got(steve, "ERROR: Incorrect command usage! Use: '/smite {player}'"));
    }

    @Test
    void aNonOperatorIsRefusedByTheDeclaredPermission() {
        run("chat Alex /heal");
        // The second player is not an operator, so the permission declared for the command refuses
        // it.
        assertTrue(got(alex, "You lack the permission essentials.heal"));
    }

    @Test
    void anUnknownHelpPageIsRefused() {
        // Help pages stop at 5, so page 9 is refused.
        run("chat Steve /essentials help 9");
        assertTrue(got(steve, "Couldn't find that help page!"));
    }
}
