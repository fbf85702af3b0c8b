// Stand-in for the Spigot 1.16.5 server (see README): a player logging in, who joins unless disallowed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
    public enum Result { ALLOWED, KICK_OTHER }

    private Result result = Result.ALLOWED;
    private String kickMessage;

    public PlayerLoginEvent(Player player) { super(player); }

    public Result getResult() { return result; }

    public String getKickMessage() { return kickMessage; }

    public void disallow(Result result, String message) {
        this.result = result;
        kickMessage = message;
    }
}
