/*
 * Gives the sending player one yellow dye named gold "MK2", the grenade item. When the
 * "Permissions" flag is on, the player needs the node that Manager.get returns for "MK2_Grande";
 * otherwise any player gets it.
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

		// Non-player senders get nothing.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;

		if ((Manager.getbo("Permissions"))) {

			if (!(p.hasPermission(Manager.get("MK2_Grande")))) {

				p.sendMessage(main.prefix + ChatColor.RED + "You dont have the permissions!");

				// Returning false makes Bukkit also print the command's usage message after the
				// denial text.
				return false;
			}

		}

		ItemStack mk2 = new ItemStack(Material.YELLOW_DYE);
		ItemMeta mk2_meta = mk2.getItemMeta();
		// The right-click listener recognises a grenade only by this exact gold "MK2" display
		// name, so the two strings must stay identical.
		mk2_meta.setDisplayName(ChatColor.GOLD + "MK2");
		mk2.setItemMeta(mk2_meta);
		p.getInventory().addItem(mk2);

		return true;
	}

}
