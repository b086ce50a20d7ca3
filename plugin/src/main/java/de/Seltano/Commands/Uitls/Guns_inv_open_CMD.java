/*
 * Opens the inventory built by Guns_Inventory.inv() for the player who runs the command. With the
 * Permissions setting true, only holders of "guns.open.gui" get it; anyone else gets a red chat
 * message plus a false return.
 */
package de.Seltano.Commands.Uitls;

import de.Seltano.Config.Manager;
import de.Seltano.Inventorys.Guns_Inventory;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Guns_inv_open_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if (s instanceof Player) {
            Player p = (Player) s;
            if (Manager.getbo("Permissions")){
                // The node is written here as a literal rather than read from the GUI setting, so
                // changing that setting does not affect this check.
                if(p.hasPermission("guns.open.gui")){
                    p.openInventory(Guns_Inventory.inv());
                }
                else{
                    p.sendMessage("["+ChatColor.GRAY+"Rook's Guns"+ChatColor.WHITE+"]"+ChatColor.RED+" You don't have the permission to do that!");
                    return false;
                }
            }
            else {
                p.openInventory(Guns_Inventory.inv());
            }
        }
        return true;
    }
}
