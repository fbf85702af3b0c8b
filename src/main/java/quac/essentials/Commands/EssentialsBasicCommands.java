/*
 * Answers the base plugin command. With no arguments it reports the version held in
 * registers.Version. "help" with an optional page number shows one of six fixed help pages, and
 * "perms" or "permissions" lists the permission node paired with each command. Any other first
 * argument returns false, so Bukkit prints the registered usage. The help text comes from
 * getHelpPage, whose switch holds each page as a literal string.
 */
package quac.essentials.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;
import quac.essentials.registers;

public class EssentialsBasicCommands implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        // Every branch messages p, so the sender is cast to Player up front.
        Player p = (Player)commandSender;
        // Up to three arguments pass this check, but the help branch then refuses more than two:
        // "/essentials help 2 x" gets past here and then receives the help usage.
        if (args.length > 3) {
            p.sendMessage(ErrorMessage.commandUsage("/essentials {argument}"));
            return true;
        }
        else if (args.length == 0) {
            p.sendMessage(C.Cl("&aCurrently running Essentials version &e" + registers.Version));
        }
        else if (args[0].equalsIgnoreCase("help")) {
            // With exactly one argument ("/essentials help"), page 0 is shown; with two, the
            // second must parse as an int.
            if (args.length != 1) {
                if (args.length != 2) {
                    p.sendMessage(ErrorMessage.commandUsage("/essentials help (page)"));
                    return true;
                }
                int index;
                try {
                    // A non-number such as "two" throws NumberFormatException and gets the same
                    // reply as an out-of-range page.
                    index = Integer.parseInt(args[1]);
                }
                catch (Exception ex) {
                    p.sendMessage(C.Cl("&cCouldn't find that help page!"));
                    return true;
                }
                // Pages run from 0 to 5, so anything below 0 or above 5 is refused here.
                if (index < 0 || index > 5) {
                    p.sendMessage(C.Cl("&cCouldn't find that help page!"));
                    return true;
                }
                // Here index is between 0 and 5, so getHelpPage always hits a case and never
                // returns its initial value.
                p.sendMessage(getHelpPage(index));
                return true;
            }
            else {
                // The one-argument form falls through to the final return true.
                p.sendMessage(getHelpPage(0));
            }
        }
        else if(args[0].equalsIgnoreCase("perms") || args[0].equalsIgnoreCase("permissions")) {
            // This list is static text sent as a single message; no check in this class reads the
            // node names written here.
            p.sendMessage(C.Cl("&eEssentials Permission List \n" +
                    "&e/gm &f- essentials.gamemode \n" +
                    "&e/ban &f- essentials.ban \n" +
                    "&e/unban &f- essentials.unban \n" +
                    "&e/time, /day, /night &f- essentials.time \n" +
                    "&e/heal &f- essentials.heal \n" +
                    "&e/smite &f- essentials.smite \n" +
                    "&e/vanish &f- essentials.vanish \n" +
                    "&e/item &f- essentials.item \n" +
                    "&e/clear &f- essentials.clearinventory \n" +
                    "&e/sun &f- essentials.weather \n" +
                    "&e/hunger &f- essentials.hunger \n" +
                    "&e/coords &f- essentials.coordinates \n" +
                    "&e/mob &f- essentials.mob \n" +
                    "&e/fly &f- essentials.fly \n" +
                    "&e/enchant &f- essentials.enchant \n" +
                    "&e/nick &f- essentials.nick \n" +
                    "&e/tphere &f- essentials.teleport.here \n" +
                    "&e/sudo &f- essentials.sudo \n" +
                    "&e/enderchest &f- essentials.enderchest \n" +
                    "&e/invsee &f- essentials.invsee \n" +
                    "&e/fix &f- essentials.repair \n" +
                    "&e/mobbomb &f- essentials.mobbomb \n" +
                    "&e/playcredits &f- essentials.playcredits \n" +
                    "&e/god &f- essentials.god \n" +
                    "&e/togglemodule &f- essentials.togglemodule \n" +
                    "&e/phantom &f- essentials.phantom\n&e\n&e"));
        } else {
            // An unrecognised first argument, such as "/essentials foo", returns false, so Bukkit
            // shows the usage from the plugin's command registration.
            return false;
        }
        return true;
    }

    /**
     * Builds the text for help pages 0 to 5. Each case stores one literal passed through C.Cl, and
     * any other index returns text unchanged from its initial value.
     */
    private String getHelpPage(int index) {
        String text = "";
        switch (index) {
            case 0:
                // Page 0 explains the bracket convention used on later pages: {} marks required
                // arguments and () marks optional ones.
                text = C.Cl("&eEssentials Help \n" +
                        "&aThank you for downloading Essentials - by Drake \n" +
                        "&aIn this help menu u will be finding alot of these () {} \n" +
                        "&aFirst of all u cannot skip any of the arguments. \n" +
                        "&aThe arguments inside the {} are NOT optional, you have to enter these arguments \n" +
                        "&aThe arguments inside the () are optional, you do not have to enter these arguments \n" +
                        "&aTo proceed type this command: '/essentials help (page)' \n" +
                        "&aTyping nothing in the page argument will result in this message\n&e\n&e");
                break;
            case 1:
                // Pages 1 to 5 each list a few commands with their argument syntax. A new command
                // is added by extending a page string here, and a new page also needs the upper
                // bound in onCommand raised.
                text = C.Cl("&eEssentials Help &a- &ePAGE 1 \n" +
                        "&e/gm {gamemode} (player) &f- Sets your or the entered player's gamemode \n" +
                        "&e/ban {player} (reason) &f- Bans the entered player \n" +
                        "&e/unban {player} &f- Unbans the entered player (CASE SENSITIVE) \n" +
                        "&e/time {time} &f- Sets the time to the entered time 'EXAMPLE: /time 6' will make it 6 in the morning \n" +
                        "&e/day &f- Sets the time to 1000 \n" +
                        "&e/night &f- Sets the time to 14000 \n" +
                        "&e/heal (player) &f- Regain your full health and lose all potion effects\n&e\n&e");
                break;
            case 2:
                text = C.Cl("&eEssentials Help &a- &ePAGE 2 \n" +
                        "&e/smite {player} &f- Strikes lightning at the entered player's location \n" +
                        "&e/vanish &f- Makes you invisible \n" +
                        "&e/item {item} (amount) (player) &f- Gives you or the entered player the entered item \n" +
                        "&e/clear (player) &f- Cleares your or the entered player's inventory \n" +
                        "&e/sun &f- Sun is shiny :D \n" +
                        "&e/hunger &f- Sets your food level to 4 (Made this for testing purposes) \n" +
                        "&e/coords {player} &f- Gives you the coordinates of the entered player\n&e\n&e");
                break;
            case 3:
                text = C.Cl("&eEssentials Help &a- &ePAGE 3 \n" +
                        "&e/mob {mob} (amount) (player) &f- Spawns the entered mob \n" +
                        "&e/fly (player) &f- Enables/Disabled your or the entered player's flight \n" +
                        "&e/enchant {enchantment} {level} &f- Enchants the item in your hand with the entered enchantment/level \n" +
                        "&e/nick {nickname} &f- Sets your nickname to the entered name \n" +
                        "&e/tphere {player} &f- Teleports the entered player to your location \n" +
                        "&e/msg {player} {message} &f- Sends a message to the entered player \n" +
                        "&e/sudo {player} {command} &f- Will make the entered player execute a command, Use: 'c:' to make them say a message\n&e\n&e");
                break;
            case 4:
                text = C.Cl("&eEssentials Help &a- &ePAGE 4 \n" +
                        "&e/enderchest (player) &f- Opens your or the entered player's enderchest \n" +
                        "&e/invsee {player} &f- Opens the entered player's inventory \n" +
                        "&e/fix (all) &f- Repairs the item in your hand or all your items \n" +
                        "&e/mobbomb {mob} {player} &f- Spawns 100 of the entered mob at the entered player's location \n" +
                        "&e/gamestatepacket {reason} {value} &f- Send a gamestate packet with the entered arguments \n" +
                        "&e/playcredits {player} &f- Plays the endcredits for the entered and respawns them after it \n" +
                        "&e/god &f- Toggles god mode\n&e\n&e");
                break;
            case 5:
                // Page 5 is the last page, and 5 is the upper bound that onCommand checks before
                // calling getHelpPage.
                text = C.Cl("&eEssentials Help &a- &ePAGE 5 \n" +
                        "&e/togglemodule {module} &f- Toggles the entered module \n" +
                        "&e/phantom {size} &f- Spawns a phantom with the entered size (useless)\n&e\n&e");
                break;
        }
        return text;
    }
}
