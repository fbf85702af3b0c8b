/*
 * Handles the fly command by toggling whether a player may fly, targeting the sender with no
 * arguments or the named online player with one, and telling the target the new state.
 */
package quac.essentials.Commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

import quac.essentials.misc.C;
import quac.essentials.misc.ErrorMessage;

public class Fly implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] strings) {

        Player p = (Player) commandSender;
        Player t;

        // One argument names the target; Bukkit.getPlayer gives null when no online player
        // matches, and the null check below reports that to the sender.
        if(strings.length == 1){
            t = Bukkit.getPlayer(strings[0]);
        }else{
            if(strings.length == 0){
                t = p;
            }else{
                p.sendMessage(ErrorMessage.commandUsage("/fly (player)"));
                return true;
            }
        }

        if(t == null){

            p.sendMessage(ErrorMessage.playerError());

            return true;

        }else{

            t.setAllowFlight(!t.getAllowFlight());

            // The flag is read back after the toggle, so the message reports the state just set.
            if(t.getAllowFlight()){

                t.sendMessage(C.Cl("&aFlight is now &eENABLED"));

            }else{

                t.sendMessage(C.Cl("&aFlight is now &eDISABLED"));

            }

        }

        return true;
    }
}
