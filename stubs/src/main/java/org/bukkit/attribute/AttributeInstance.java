// Stand-in for the Spigot 1.16.5 server (see README): one attribute of an entity, with its base and default values.
package org.bukkit.attribute;

public class AttributeInstance {
    private double baseValue;
    private final double defaultValue;

    public AttributeInstance(double baseValue, double defaultValue) {
        this.baseValue = baseValue;
        this.defaultValue = defaultValue;
    }

    public double getBaseValue() { return baseValue; }

    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }

    public double getDefaultValue() { return defaultValue; }
}
