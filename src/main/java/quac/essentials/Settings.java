/*
 * Holds feature flags and message templates in static fields that Events reads on every event.
 * Constructing Settings loads each value from the plugin config with a default, writes it back and
 * saves once. After the first start the file therefore lists every key. registers.pl must be set
 * before construction. setBoolean writes a single key without refreshing the fields.
 */
package quac.essentials;

import org.bukkit.configuration.file.FileConfiguration;

public class Settings {

    public static String Prefix;
    public static String Suffix;
    public static String JoinMessage;
    public static String LeaveMessage;
    public static Boolean StaffLog;
    public static Boolean FlyingDamageTags;
    public static Boolean HealthTag;
    public static boolean doubleJump;
    public static boolean pvp;
    public static boolean hungerloss;
    public static boolean creeperexplosions;
    public static boolean otherexplosions;
    public static boolean durability;


    //Load Values on Startup
    public Settings()
    {
        FileConfiguration config = registers.pl.getConfig();
        Prefix = config.getString("chat.prefix" , "");
        // The default is an empty string, so a missing string key is added to the file as empty. A
        // non-empty value is already present and is not written again.
        if(Prefix.equals("")) config.set("chat.prefix" , Prefix);
        Suffix = config.getString("chat.suffix" , "");
        if(Suffix.equals("")) config.set("chat.suffix" , Suffix);
        JoinMessage = config.getString("messages.joinMessage" , "");
        if(JoinMessage.equals("")) config.set("messages.joinMessage" , JoinMessage);
        LeaveMessage = config.getString("messages.leaveMessage" , "");
        if(LeaveMessage.equals("")) config.set("messages.leaveMessage" , LeaveMessage);
        StaffLog = config.getBoolean("messages.staffLog" , false);
        // Booleans are always written back. A missing "messages.staffLog", for example, is saved
        // as false.
        config.set("messages.staffLog" , StaffLog);
        FlyingDamageTags = config.getBoolean("visual.flyingDamageTags" , true);
        config.set("visual.flyingDamageTags" , FlyingDamageTags);
        HealthTag = config.getBoolean("visual.healthAboveMob" , false);
        config.set("visual.healthAboveMob" , HealthTag);
        doubleJump = config.getBoolean("player.doublejump" , false);
        config.set("player.doublejump" , doubleJump);
        pvp = config.getBoolean("player.pvp" , true);
        config.set("player.pvp" , pvp);
        hungerloss = config.getBoolean("player.hungerloss" , true);
        config.set("player.hungerloss" , hungerloss);
        creeperexplosions = config.getBoolean("entity.explosions.creeper" , true);
        config.set("entity.explosions.creeper" , creeperexplosions);
        otherexplosions = config.getBoolean("entity.explosions.other" , true);
        config.set("entity.explosions.other" , otherexplosions);
        durability = config.getBoolean("item.durability" , true);
        config.set("item.durability" , durability);

        // A single save after all the sets persists every default added above.
        registers.pl.saveConfig();


    }

    /**
     * The path is written as given. Only the file changes; the static fields keep their old values
     * until Settings is constructed again.
     */
    public static void setBoolean(String module, Boolean bool)
    {
        FileConfiguration config = registers.pl.getConfig();
        // A null value removes the key from the config.
        config.set(module , bool);
        registers.pl.saveConfig();
    }
}
