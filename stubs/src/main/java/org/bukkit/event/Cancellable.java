// Stand-in for the Spigot 1.16.5 server (see README): an event whose effect is not applied once cancelled.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancelled);
}
