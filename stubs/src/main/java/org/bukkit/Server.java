// Stand-in for the Spigot 1.16.5 server (see README): the server itself. It loads the plugin from its plugin.yml, keeps the
// online players, the operators, the plugin's commands and a queue of tasks run as ticks pass.
// Not a game: no physics, no AI, no network.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.StringUtil;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final PrintStream out;
    public final CraftWorld world = new CraftWorld("world");
    public final CommandSender console;
    private final File root;
    private final Logger logger = Logger.getLogger("Server");
    private final PluginManager pluginManager = new PluginManager();
    /** Commands under their names and aliases, in lower case. */
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final Set<String> operators = new HashSet<>();
    private final List<SimpleEntry<Long, Runnable>> tasks = new ArrayList<>();
    private long currentTick;
    private JavaPlugin plugin;

    /** A server whose plugins folder lies in root, printing what happens to out. */
    public Server(File root, PrintStream out) {
        this.root = root;
        this.out = out;
        console = new CommandSender() {
            public void sendMessage(String message) { out.println(message); }

            public boolean isOp() { return true; }

            public boolean hasPermission(String permission) { return true; }
        };
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml from the class path, declares its commands, creates the main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load() throws Exception {
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, options) -> {
            PluginCommand command = new PluginCommand(name, (String) options.getOrDefault("usage", "/" + name),
                    (String) options.get("permission"));
            commands.put(name.toLowerCase(), command);
            for (String alias : (List<String>) options.getOrDefault("aliases", List.of())) commands.put(alias.toLowerCase(), command);
        });
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(root, "plugins" + File.separator + description.get("name")));
        plugin.onEnable();
    }

    public void stop() { plugin.onDisable(); }

    public PluginManager getPluginManager() { return pluginManager; }

    public Logger getLogger() { return logger; }

    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }

    public Collection<Player> getOnlinePlayers() { return new ArrayList<>(players); }

    public Player getPlayer(String name) {
        return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public boolean isOp(String name) { return operators.contains(name.toLowerCase()); }

    public void setOp(String name) { operators.add(name.toLowerCase()); }

    /** Logs a player in; the player joins unless a login listener disallows it (then null). */
    public CraftPlayer join(String name) {
        CraftPlayer player = new CraftPlayer(name, world.getSpawnLocation());
        PlayerLoginEvent login = new PlayerLoginEvent(player);
        pluginManager.callEvent(login);
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            out.println(name + " could not join: " + login.getKickMessage());
            return null;
        }
        players.add(player);
        PlayerJoinEvent join = new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game");
        pluginManager.callEvent(join);
        broadcast(join.getJoinMessage());
        return player;
    }

    public void quit(Player player) {
        players.remove(player);
        PlayerQuitEvent quit = new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game");
        pluginManager.callEvent(quit);
        broadcast(quit.getQuitMessage());
    }

    public void kick(Player player, String message) {
        players.remove(player);
        out.println(player.getName() + " was kicked: " + message);
    }

    /** Sends a message to every online player; null or empty sends nothing. */
    public void broadcast(String message) {
        if (message != null && !message.isEmpty()) players.forEach(p -> p.sendMessage(message));
    }

    /** Runs a command line typed without its slash. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[0]);
            return false;
        }
        if (command.getPermission() != null && !sender.hasPermission(command.getPermission())) {
            sender.sendMessage("\u00A7cYou lack the permission " + command.getPermission() + " for /" + words[0]);
            return true;
        }
        try {
            if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(command.getUsage().replace("<command>", words[0]));
            }
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Unhandled exception executing /" + line, t);
            sender.sendMessage("\u00A7cAn internal error occurred while attempting to perform this command");
        }
        return true;
    }

    /** What the command's completer offers for a partly typed line (without its slash); names of online players when it has none or it gives null. */
    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        TabCompleter completer = command == null ? null : command.getTabCompleter();
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        List<String> offered = completer == null ? null : completer.onTabComplete(sender, command, words[0], args);
        if (offered != null) return offered;
        List<String> names = players.stream().map(Player::getName).toList();
        return StringUtil.copyPartialMatches(args[args.length - 1], names, new ArrayList<>());
    }

    public void runTaskLater(Runnable task, long delay) { tasks.add(new SimpleEntry<>(currentTick + delay, task)); }

    /** Passes ticks, running each task when its tick comes. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            List<SimpleEntry<Long, Runnable>> due = new ArrayList<>();
            tasks.removeIf(task -> task.getKey() <= currentTick && due.add(task));
            due.forEach(task -> task.getValue().run());
        }
    }
}
