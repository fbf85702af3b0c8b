// Stand-in for the Spigot 1.16.5 server (see README): game modes.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
