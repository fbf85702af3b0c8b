// Stand-in for the Spigot 1.16.5 server (see README): the attributes the plugin reads.
package org.bukkit.attribute;

public enum Attribute { GENERIC_MOVEMENT_SPEED }
