// Stand-in for the Spigot 1.16.5 server (see README): a task the server runs later.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    /** Runs the task once delay ticks have passed. */
    public void runTaskLater(Plugin plugin, long delay) { Bukkit.getServer().runTaskLater(this, delay); }
}
