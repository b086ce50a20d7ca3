/*
 * Gives a permitted player a yellow dye named MK2 in gold, the grenade that mk_function recognises
 * by exactly this name on right-click. Players without the MK2_Grande permission get a red message
 * after main.prefix.
 */
package de.Seltano.Commands.Granate;

import de.Seltano.Config.Manager;
import de.Seltano.Main.main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class mk2_cmd implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)){
            return false;
        }
        Player p = (Player) sender;


        if(p.hasPermission(Manager.get("MK2_Grande"))) {
                ItemStack mk2 = new ItemStack(Material.YELLOW_DYE);
                ItemMeta mk2_meta = mk2.getItemMeta();
                // The gold colour code is part of the name, and mk_function compares against
                // ChatColor.GOLD + "MK2", so changing either side stops throwing.
                mk2_meta.setDisplayName(ChatColor.GOLD + "MK2");
                mk2.setItemMeta(mk2_meta);

                p.getInventory().addItem(mk2);
                return true;

        }else {
            p.sendMessage(main.prefix + ChatColor.RED + "You dont have the permissions!");
        }
        // Returning false after the message also makes Bukkit print usage.
        return false;
    }
}
