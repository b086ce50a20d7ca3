/*
 * Opens the inventory built by Guns_Inventory.inv() for a player holding "guns.open.gui", or sends
 * a red denial message; non-players get false.
 */
package de.Seltano.Commands;

import de.Seltano.Inventorys.Guns_Inventory;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Guns_inv_open_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            // This permission is a fixed string rather than a node looked up through Manager.
            if(p.hasPermission("guns.open.gui")){
                p.openInventory(Guns_Inventory.inv());
                return true;
            }else {
                // The denial path still reaches return false, so the player sees this message and
                // Bukkit's usage text too.
                p.sendMessage("[" + ChatColor.GRAY + "Nova's Guns" + ChatColor.WHITE + "]" + ChatColor.RED + " You don't have the permission to do that!");
            }
        }
        return false;
    }
}
