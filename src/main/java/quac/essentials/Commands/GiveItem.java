/*
 * Gives items by material name to the sender or, with a third argument, to a named online player.
 * The material is resolved first and an unknown name stops the command. The argument count then
 * picks the amount and recipient, and one confirmation naming the recipient goes to the sender.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class GiveItem implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {

        Player p = (Player) sender;

        Player t = p;

        if (args.length < 1) {

            return false;

        }

        Material itemType = Material.matchMaterial(args[0]);

        if (itemType == null) {

            sender.sendMessage(C.Cl("&cError: UNKNOWN MATERIAL"));

            return true;

        }

        // A single-item stack; an amount is given by adding this stack once per count rather than
        // by setting its size.
        ItemStack itemStack = new ItemStack(itemType);

        if (args.length == 1) {

            p.getInventory().addItem(itemStack);
        } else if (args.length == 2) {

            int amount;

            // An amount that is not a number returns false, so Bukkit shows the usage.
            try {

                amount = Integer.parseInt(args[1]);

            } catch (NumberFormatException e) {

                return false;

            }

            // A zero or negative amount skips the loop but still sends the confirmation below.
            for (int i = 0; i < amount; i++) {

                p.getInventory().addItem(itemStack);

            }

        } else if (args.length == 3) {

            int amount;

            // An amount that is not a number returns false, so Bukkit shows the usage.
            try {

                amount = Integer.parseInt(args[1]);

            } catch (NumberFormatException e) {

                return false;

            }

            // The amount is parsed before the player lookup, so "/item stone x Bob" answers with
            // the usage even when Bob is offline.
            t = Bukkit.getPlayer(args[2]);

            if (t == null) {

                sender.sendMessage(ErrorMessage.playerError());

                return true;

            }

            for (int i = 0; i < amount; i++) {

                t.getInventory().addItem(itemStack);

            }

        }else{

            p.sendMessage(ErrorMessage.commandUsage("/item {item} (amount) (player)"));

            return true;

        }

        // t is still the sender for one or two arguments, so the message names the sender then.
        sender.sendMessage(C.Cl("&aGave player &e" +  t.getDisplayName() + "&a item &e" + itemStack.getType()));

        return true;
    }
}
