// Stand-in for the Spigot 1.16.5 server (see README): its console. It loads the plugin and reads lines from standard input
// until their end or "stop", printing what each line caused. The README lists the lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Locale;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.attribute.Attribute;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Console {
    /** The ground of the flat world: a player at or below it stands on it. */
    static final double GROUND = 64;
    private final Server server;

    public Console(Server server) { this.server = server; }

    /** Starts a server in the folder given (else this one) with the plugin, and reads lines. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args.length > 0 ? args[0] : "."), System.out);
        server.load();
        Console console = new Console(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) console.run(line);
        server.stop();
    }

    public void run(String line) {
        String[] w = line.trim().split(" +");
        try {
            switch (w[0]) {
                case "join" -> server.join(w[1]);
                case "quit" -> server.quit(player(w[1]));
                case "op" -> server.setOp(w[1]);
                case "chat" -> player(w[1]).chat(rest(line, 2));
                case "tab" -> server.out.println(server.tabComplete(player(w[1]), rest(line, 2).substring(1)));
                case "hand" -> player(w[1]).getInventory().setItemInMainHand(new ItemStack(Material.matchMaterial(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1));
                case "effect" -> player(w[1]).addPotionEffect(new PotionEffect(PotionEffectType.getByName(w[2].toUpperCase(Locale.ROOT)), 600, 0));
                case "spawn" -> server.out.println("Spawned " + server.world.spawnEntity(w.length > 4 ? location(w, 2) : server.world.getSpawnLocation(), EntityType.valueOf(w[1].toUpperCase(Locale.ROOT))));
                case "hit" -> {
                    LivingEntity target = (LivingEntity) entity(w[2]);
                    target.damage(Double.parseDouble(w[3]), entity(w[1]));
                    server.out.println(target);
                }
                case "prime" -> {
                    Entity entity = entity(w[1]);
                    // Only the entity is removed here; on the server an uncancelled prime goes on
                    // to an explosion that can also harm nearby blocks and entities.
                    if (fire(new ExplosionPrimeEvent(entity))) {
                        entity.remove();
                        server.out.println(entity + " exploded");
                    }
                }
                case "food" -> {
                    FoodLevelChangeEvent event = new FoodLevelChangeEvent(player(w[1]), Integer.parseInt(w[2]));
                    if (fire(event)) player(w[1]).setFoodLevel(event.getFoodLevel());
                }
                case "wear" -> {
                    Player p = player(w[1]);
                    PlayerItemDamageEvent event = new PlayerItemDamageEvent(p, p.getInventory().getItemInMainHand(), w.length > 2 ? Integer.parseInt(w[2]) : 1);
                    if (fire(event)) {
                        Damageable meta = (Damageable) event.getItem().getItemMeta();
                        // Damage only adds up here, so the item never breaks, whereas the server
                        // breaks an item once its damage passes its maximum durability.
                        meta.setDamage(meta.getDamage() + event.getDamage());
                        event.getItem().setItemMeta(meta);
                    }
                }
                case "move" -> {
                    Player p = player(w[1]);
                    PlayerMoveEvent event = new PlayerMoveEvent(p, location(w, 2));
                    // On-ground here comes only from the target height against GROUND and is set
                    // even if the move is then cancelled; the server takes it from the player's
                    // client.
                    p.setOnGround(event.getTo().getY() <= GROUND);
                    if (fire(event)) p.teleport(event.getTo());
                }
                case "togglefly" -> {
                    Player p = player(w[1]);
                    PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(p, !p.isFlying());
                    if (!p.getAllowFlight()) server.out.println(p.getName() + " may not fly");
                    else if (fire(event)) p.setFlying(event.isFlying());
                }
                case "tick" -> server.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
                case "state" -> server.out.println(state(player(w[1])));
                case "world" -> server.out.println("time " + server.world.getTime() + ", storm " + server.world.hasStorm()
                        + ", thundering " + server.world.isThundering() + "\n  entities " + server.world.getEntities()
                        + "\n  server entities " + server.world.getHandle().entities);
                default -> {
                    if (line.startsWith("/")) server.dispatchCommand(server.console, line.substring(1));
                    else server.out.println("Unknown line; the README lists them");
                }
            }
        } catch (RuntimeException e) {
            server.out.println("Bad line: " + e);
        }
    }

    private static String state(Player p) {
        return p.getName() + " (" + p.getDisplayName() + "): " + p.getGameMode() + ", health " + p.getHealth() + "/" + p.getMaxHealth()
                + ", food " + p.getFoodLevel() + ", " + p.getLocation() + "\n  flight allowed " + p.getAllowFlight() + ", flying " + p.isFlying()
                + ", velocity " + p.getVelocity() + ", god " + p.isInvulnerable() + ", invisible " + p.isInvisible()
                + ", speed " + p.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).getBaseValue()
                + "\n  effects " + p.getActivePotionEffects() + "\n  hand " + p.getInventory().getItemInMainHand()
                + "\n  " + p.getInventory() + "\n  " + p.getEnderChest() + "\n  viewing " + p.getViewedInventory()
                + "\n  credits " + ((CraftPlayer) p).getHandle().viewingCredits;
    }

    /** Calls the event and says whether it stands, printing when it was cancelled. */
    private boolean fire(Event event) {
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) server.out.println(event.getClass().getSimpleName() + " cancelled");
        return !event.isCancelled();
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    /** A player by name, or an entity of the world by #id. */
    private Entity entity(String ref) {
        if (!ref.startsWith("#")) return player(ref);
        int id = Integer.parseInt(ref.substring(1));
        return server.world.getEntities().stream().filter(e -> e.getEntityId() == id).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no entity " + ref));
    }

    /** x y z (yaw pitch) from w[at] on. */
    private Location location(String[] w, int at) {
        return new Location(server.world, Double.parseDouble(w[at]), Double.parseDouble(w[at + 1]), Double.parseDouble(w[at + 2]),
                w.length > at + 4 ? Float.parseFloat(w[at + 3]) : 0, w.length > at + 4 ? Float.parseFloat(w[at + 4]) : 0);
    }

    /** The line after its first words, as typed. */
    private static String rest(String line, int words) {
        int at = -1;
        for (int i = 0; i < words; i++) at = line.indexOf(' ', at + 1);
        return line.substring(at + 1);
    }
}
