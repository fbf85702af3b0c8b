/*
 * Builds the first-argument suggestions for /enchant from every registered enchantment plus the
 * word clear, then keeps only those starting with what was typed.
 */
package quac.essentials.TabCompletors;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;

/**
 * Offers the enchantment names that /enchant accepts, and "clear", for the first argument.
 */
public class EnchantCompletor implements TabCompleter {

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        List<String> options = new ArrayList<>();
        // Any other argument position gets an empty list, so nothing is suggested there.
        if (args.length != 1) return options;
        for (Enchantment ench : Enchantment.values()) {
            // Lower-cased for display, so DAMAGE_ALL is offered as damage_all, the form the tests
            // expect.
            options.add(ench.getName().toLowerCase());
        }
        options.add("clear");
        // The prefix match ignores case, so typing D or d gives the same names.
        return StringUtil.copyPartialMatches(args[0], options, new ArrayList<>());
    }
}
