/*
 * Adds, removes or clears enchantments on the item in the sending player's main hand. The first
 * argument is either "clear" or an enchantment name. A named enchantment also needs a numeric
 * level: zero removes it, and any other value is applied through addUnsafeEnchantment, which skips
 * the usual level and item checks.
 */
package quac.essentials.Commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class Enchant implements CommandExecutor {
    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        Player p = (Player)commandSender;
        ItemStack item = p.getInventory().getItemInMainHand();
        if (args.length < 1) {
            p.sendMessage(ErrorMessage.commandUsage("/enchant {enchantment} {level}"));
            return true;
        }
        // An empty hand has no item meta, so it is refused before "clear" too.
        if (item.getType() == Material.AIR) {
            p.sendMessage(C.Cl("&cERROR: You are not holding an item!"));
            return true;
        }
        if (args[0].equalsIgnoreCase("clear")) {
            for (Enchantment ench : item.getEnchantments().keySet()) {
                item.removeEnchantment(ench);
            }
            p.sendMessage(C.Cl("&aRemoved all enchantments from your &e" + item.getItemMeta().getLocalizedName()));
            // Success paths in this method return false, so Bukkit follows the message with the
            // command's usage.
            return false;
        }
        // The name is upper-cased before lookup, so "sharpness" becomes "SHARPNESS". An unknown
        // name yields null, which is checked only after the level has parsed.
        Enchantment ench = Enchantment.getByName(args[0].toUpperCase());
        int level;
        // A missing or non-numeric level is answered with the usage.
        try {
            // With a single argument, args[1] throws, and the catch sends the usage instead of the
            // not-found message.
            level = Integer.parseInt(args[1]);
        } catch (Exception e) {
            p.sendMessage(ErrorMessage.commandUsage("/enchant {enchantment} {level}"));
            return true;
        }
        if (ench == null) {
            p.sendMessage(C.Cl("&cERROR: Couldn't find that enchantment!"));
            return true;
        }
        // For example, "/enchant sharpness 0" strips sharpness from the held item instead of
        // adding it.
        if (level == 0) {
            item.removeEnchantment(ench);
            p.sendMessage(C.Cl("&aRemoved enchantment &e" + ench.getName() + "&a from your &e" + item.getItemMeta().getLocalizedName()));
        }
        else {
            item.addUnsafeEnchantment(ench, level);
            p.sendMessage(C.Cl("&aEnchanted &e" + item.getItemMeta().getLocalizedName() + "&a with &e"+ ench.getName() + "&a level &e" + level));
        }
        return false;
    }
}
