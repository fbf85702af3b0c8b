package quac.essentials.Commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

/**
 * Handles /repair and /fix. With no argument the held item loses all its damage; with "all" every
 * item the sender carries does.
 */
public class Repair implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        Player p = (Player) sender;

        if (args.length == 1 && args[0].equalsIgnoreCase("all")) {
            // Items that take no damage are passed over.
            for (ItemStack item : p.getInventory().getContents()) {
                if (item != null) repair(item);
            }
            p.sendMessage(C.Cl("&aRepaired all your items"));
            return true;
        }
        if (args.length != 0) {
            p.sendMessage(ErrorMessage.commandUsage("/fix (all)"));
            return true;
        }

        ItemStack item = p.getInventory().getItemInMainHand();
        if (item.getType() == Material.AIR) {
            p.sendMessage(C.Cl("&cERROR: You are not holding an item!"));
            return true;
        }
        if (!repair(item)) {
            p.sendMessage(C.Cl("&cERROR: That item can't be repaired!"));
            return true;
        }
        p.sendMessage(C.Cl("&aRepaired your &e" + item.getItemMeta().getLocalizedName()));
        return true;
    }

    /**
     * Sets the item's damage to 0. Returns false for an item that takes no damage.
     */
    private boolean repair(ItemStack item) {
        if (item.getType().getMaxDurability() == 0) return false;
        ItemMeta meta = item.getItemMeta();
        ((Damageable) meta).setDamage(0);
        item.setItemMeta(meta);
        return true;
    }
}
