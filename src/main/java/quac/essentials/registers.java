/*
 * Wires the plugin together once when it is enabled. It stores the plugin in pl, loads Settings,
 * registers two listeners, then binds executors and tab completers to command names. pl is shared
 * static state read by Settings and Events, and by the scheduled tasks in Events, so it is
 * assigned before anything else.
 */
package quac.essentials;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import quac.essentials.Commands.Ban;
import quac.essentials.Commands.Bomb;
import quac.essentials.Commands.ClearInv;
import quac.essentials.Commands.Coords;
import quac.essentials.Commands.Enchant;
import quac.essentials.Commands.EndScreen;
import quac.essentials.Commands.Enderchest;
import quac.essentials.Commands.EssentialsBasicCommands;
import quac.essentials.Commands.Fly;
import quac.essentials.Commands.Gamemode;
import quac.essentials.Commands.GiveItem;
import quac.essentials.Commands.God;
import quac.essentials.Commands.Heal;
import quac.essentials.Commands.Invsee;
import quac.essentials.Commands.Message;
import quac.essentials.Commands.Mob;
import quac.essentials.Commands.Nick;
import quac.essentials.Commands.PhantomCommand;
import quac.essentials.Commands.Repair;
import quac.essentials.Commands.SendGameStatePacket;
import quac.essentials.Commands.SetFoodLevel;
import quac.essentials.Commands.SetSpeed;
import quac.essentials.Commands.Smite;
import quac.essentials.Commands.Sudo;
import quac.essentials.Commands.Sun;
import quac.essentials.Commands.TeleportHere;
import quac.essentials.Commands.Time;
import quac.essentials.Commands.ToggleModule;
import quac.essentials.Commands.Vanish;
import quac.essentials.TabCompletors.EnchantCompletor;
import quac.essentials.TabCompletors.EssentialsCompletor;
import quac.essentials.TabCompletors.NickCompletor;
import quac.essentials.TabCompletors.SendGameStatePacketCompletor;
import quac.essentials.TabCompletors.ToggleModuleCompletor;

public class registers {

    /**
     * Null until registerAll runs; Settings and the scheduled tasks in Events dereference it.
     */
    public static Plugin pl;
    public static String Version = "1.1";

    public static void registerAll(Plugin p)
    {
        pl = p;
        // Must come after pl is assigned, because the constructor reads the config through pl. The
        // instance itself is discarded and only the static fields it fills matter.
        new Settings();

        //Register Events
        Bukkit.getPluginManager().registerEvents(new Events(), pl);
        // Ban is registered as a listener here and is also an executor below. Each registration
        // creates a separate Ban object, so the listener and the two commands do not share an
        // instance.
        Bukkit.getPluginManager().registerEvents(new Ban(), pl);

        //Register Commands
        Bukkit.getPluginCommand("ban").setExecutor(new Ban());
        // "ban" and "unban" each get their own Ban object.
        Bukkit.getPluginCommand("unban").setExecutor(new Ban());
        // getPluginCommand returns null for a name not declared in the plugin description. Each
        // name here needs a matching declaration, or the setExecutor call throws a
        // NullPointerException and stops the remaining registrations.
        Bukkit.getPluginCommand("gm").setExecutor(new Gamemode());
        Bukkit.getPluginCommand("heal").setExecutor(new Heal());
        Bukkit.getPluginCommand("smite").setExecutor(new Smite());
        Bukkit.getPluginCommand("item").setExecutor(new GiveItem());
        Bukkit.getPluginCommand("clear").setExecutor(new ClearInv());
        Bukkit.getPluginCommand("sun").setExecutor(new Sun());
        Bukkit.getPluginCommand("hunger").setExecutor(new SetFoodLevel());
        Bukkit.getPluginCommand("coords").setExecutor(new Coords());
        Bukkit.getPluginCommand("mob").setExecutor(new Mob());
        Bukkit.getPluginCommand("fly").setExecutor(new Fly());
        Bukkit.getPluginCommand("enchant").setExecutor(new Enchant());
        Bukkit.getPluginCommand("nick").setExecutor(new Nick());
        Bukkit.getPluginCommand("tphere").setExecutor(new TeleportHere());
        Bukkit.getPluginCommand("message").setExecutor(new Message());
        Bukkit.getPluginCommand("sudo").setExecutor(new Sudo());
        Bukkit.getPluginCommand("enderchest").setExecutor(new Enderchest());
        Bukkit.getPluginCommand("invsee").setExecutor(new Invsee());
        Bukkit.getPluginCommand("repair").setExecutor(new Repair());
        Bukkit.getPluginCommand("bomb").setExecutor(new Bomb());
        Bukkit.getPluginCommand("playcredits").setExecutor(new EndScreen());
        Bukkit.getPluginCommand("essentials").setExecutor(new EssentialsBasicCommands());
        Bukkit.getPluginCommand("gamestatepacket").setExecutor(new SendGameStatePacket());
        Bukkit.getPluginCommand("vanish").setExecutor(new Vanish());
        Bukkit.getPluginCommand("phantom").setExecutor(new PhantomCommand());
        Bukkit.getPluginCommand("togglemodule").setExecutor(new ToggleModule());
        Bukkit.getPluginCommand("god").setExecutor(new God());
        Bukkit.getPluginCommand("setspeed").setExecutor(new SetSpeed());
        // "time", "day" and "night" all use the Time class, each through its own instance.
        Bukkit.getPluginCommand("time").setExecutor(new Time());
        Bukkit.getPluginCommand("day").setExecutor(new Time());
        Bukkit.getPluginCommand("night").setExecutor(new Time());

        //Register TabCompletors
        Bukkit.getPluginCommand("enchant").setTabCompleter(new EnchantCompletor());
        // Completers attach to the same command objects given executors above. Setting a completer
        // is independent of the executor, so the two groups could run in either order.
        Bukkit.getPluginCommand("nick").setTabCompleter(new NickCompletor());
        Bukkit.getPluginCommand("essentials").setTabCompleter(new EssentialsCompletor());
        Bukkit.getPluginCommand("gamestatepacket").setTabCompleter(new SendGameStatePacketCompletor());
        Bukkit.getPluginCommand("togglemodule").setTabCompleter(new ToggleModuleCompletor());


    }
}
