/*
 * Handles the ban and unban commands and refuses logins for banned names. Ban state lives in
 * ConfigFile.instance, which both the command and the login listener read, so a ban written by the
 * command is what later blocks that name at login. Non-op senders are turned away before either
 * command runs, and /ban also needs the extras.ban permission.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.jetbrains.annotations.NotNull;

import quac.essentials.ConfigFile;
import quac.essentials.misc.C;

public class Ban implements CommandExecutor, Listener {

    public boolean onCommand(final @NotNull CommandSender sender, final @NotNull Command command, final @NotNull String label, final @NotNull String[] args) {
        if (!sender.isOp()) {
            sender.sendMessage(C.Cl("&cYou dont have permissions to use that command!"));
            return true;
        }
        if (command.getName().equalsIgnoreCase("ban")) {
            // Without a name Bukkit shows the usage.
            if (args.length < 1) {
                return false;
            }
            StringBuilder sb = new StringBuilder();
            // Every argument after the name is joined into the reason, each followed by a space,
            // so "/ban Steve grief x" gives "grief x " with a trailing space, while a bare "/ban
            // Steve" leaves the builder empty.
            for (int i = 1; i < args.length; ++i) {
                sb.append(args[i] + " ");
            }
            String reason = sb.toString();
            // An empty builder falls back to the default reason text.
            if (reason.equals("") || reason.equalsIgnoreCase(" ")) {
                reason = "Unspecified Reason";
            }
            // A sender without extras.ban gets no message at all, and the command still returns
            // true.
            if (sender.hasPermission("extras.ban")) {
                // An online player is kicked with the reason first and then stored under their
                // exact name; an offline name is stored as typed.
                if (Bukkit.getPlayer(args[0]) != null) {
                    final Player p = Bukkit.getPlayer(args[0]);
                    String banmsg = C.Cl("&c&lYOU HAVE BEEN BANNED FROM THIS SERVER \n\n\n &cREASON: \n &f" + reason);
                    p.kickPlayer(banmsg);
                    ConfigFile.instance.banPlayer(p.getName(), reason);
                } else {
                    ConfigFile.instance.banPlayer(args[0], reason);
                }
                sender.sendMessage(C.Cl("&aSuccesfully banned &e" + args[0]));
            }
        }
        // Unban needs exactly one argument; any other count falls through to return true with no
        // message.
        if (command.getName().equalsIgnoreCase("unban") && args.length == 1) {
            if (ConfigFile.instance.isBanned(args[0])) {
                ConfigFile.instance.unBanPlayer(args[0]);
                sender.sendMessage(C.Cl("&aSuccesfully unbanned &e" + args[0]));
            } else {
                sender.sendMessage(C.Cl("&e" + args[0] + "&a is not currently banned!"));
            }
        }
        return true;
    }

    @EventHandler
    public void onPlayerJoin(final PlayerLoginEvent e) {
        final Player p = e.getPlayer();
        // The message is built before the ban check, so getBanReason is queried on every login,
        // banned or not.
        String banmsg = C.Cl("&c&lYOU ARE BANNED FROM THIS SERVER \n\n\n &cREASON: \n &f" + ConfigFile.instance.getBanReason(p.getName()));
        if (ConfigFile.instance.isBanned(p.getName())) {
            Bukkit.getLogger().info(C.Cl(p.getName() + " tried to join but is banned"));
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER, banmsg);
        }
    }
}
