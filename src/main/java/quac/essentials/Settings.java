package quac.essentials;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Static values filled by the constructor. Before registers.registerAll builds it, the Boolean
 * fields are null, and unboxing them in event handlers throws.
 */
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
        FileConfiguration pl = registers.pl.getConfig();
        Prefix = pl.getString("chat.prefix" , "");
        // The default "" is written back only when the value is empty. This adds the key to
        // config.yml on first start.
        if(Prefix.equals("")) pl.set("chat.prefix" , Prefix);
        Suffix = pl.getString("chat.suffix" , "");
        if(Suffix.equals("")) pl.set("chat.suffix" , Suffix);
        JoinMessage = pl.getString("messages.joinMessage" , "");
        if(JoinMessage.equals("")) pl.set("messages.joinMessage" , JoinMessage);
        LeaveMessage = pl.getString("messages.leaveMessage" , "");
        if(LeaveMessage.equals("")) pl.set("messages.leaveMessage" , LeaveMessage);
        StaffLog = pl.getBoolean("messages.staffLog" , false);
        // Boolean values are always written back, so missing keys appear with their defaults.
        pl.set("messages.staffLog" , StaffLog);
        FlyingDamageTags = pl.getBoolean("visual.flyingDamageTags" , true);
        pl.set("visual.flyingDamageTags" , FlyingDamageTags);
        HealthTag = pl.getBoolean("visual.healthAboveMob" , false);
        pl.set("visual.healthAboveMob" , HealthTag);
        doubleJump = pl.getBoolean("player.doublejump" , false);
        pl.set("player.doublejump" , doubleJump);
        pvp = pl.getBoolean("player.pvp" , true);
        pl.set("player.pvp" , pvp);
        hungerloss = pl.getBoolean("player.hungerloss" , true);
        pl.set("player.hungerloss" , hungerloss);
        creeperexplosions = pl.getBoolean("entity.explosions.creeper" , true);
        pl.set("entity.explosions.creeper" , creeperexplosions);
        otherexplosions = pl.getBoolean("entity.explosions.other" , true);
        pl.set("entity.explosions.other" , otherexplosions);
        durability = pl.getBoolean("item.durability" , true);
        pl.set("item.durability" , durability);

        // Persists the defaults written above.
        registers.pl.saveConfig();


    }

    /**
     * The path is written as given. Only the file changes; the static fields keep their old values
     * until Settings is constructed again.
     */
    public static void setBoolean(String module, Boolean bool)
    {
        FileConfiguration pl = registers.pl.getConfig();
        pl.set(module , bool);
        registers.pl.saveConfig();
    }
}
