// Stand-in for the Spigot 1.16.5 server (see README): a command declared in plugin.yml.
package org.bukkit.command;

public class Command {
    private final String name, usage, permission;

    public Command(String name, String usage, String permission) {
        this.name = name;
        this.usage = usage;
        this.permission = permission;
    }

    public String getName() { return name; }

    public String getUsage() { return usage; }

    public String getPermission() { return permission; }
}
