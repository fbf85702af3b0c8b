// Stand-in for the Spigot 1.16.5 server (see README): a class holding event handlers.
package org.bukkit.event;

public interface Listener {
}
