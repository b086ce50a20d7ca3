/*
 * Lets an operator reset their walk speed, empty their helmet slot and get a message pointing them
 * to support; others get false.
 */
package de.Seltano.Commands;

import de.Seltano.Main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Zoom_fix implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)){
            return false;
        }
        Player p = (Player) sender;
        if(p.isOp()){
            // 0.2f is Bukkit's default walk speed.
            p.setWalkSpeed(0.2f);
            // Setting the slot to null deletes whatever helmet was worn rather than returning it
            // to the inventory.
            p.getInventory().setHelmet(null);
            p.sendMessage(main.prefix + "You fix the Zoom.\nPlease Contact the support");
            return true;
        }
        return false;
    }
}
