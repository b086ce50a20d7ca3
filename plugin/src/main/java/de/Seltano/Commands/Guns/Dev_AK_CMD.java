/*
 * Gives the sending player one structure-void item named gold "AK-47", with a seven-line lore
 * block. When the "Permissions" flag is on, the player needs the node that Manager.get returns for
 * "AK_Gun". A non-player sender gets nothing, yet the command still returns true.
 */
package de.Seltano.Commands.Guns;

import de.Seltano.Config.Manager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Dev_AK_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;
			if ((Manager.getbo("Permissions"))) {

				if (!(p.hasPermission(Manager.get("AK_Gun")))) {
					// Returning false makes Bukkit show the usage message; the player gets no item
					// and no separate denial text.
					return false;
				}
			}

			ItemStack AK = new ItemStack(Material.STRUCTURE_VOID, 1);

			ItemMeta AK_Meta = AK.getItemMeta();
			AK_Meta.setDisplayName(ChatColor.GOLD + "AK-47");

			List<String> lore0 = new ArrayList<>();
			lore0.add(ChatColor.WHITE + "-------------------");
			lore0.add(ChatColor.GRAY + "RightClick to shoot");
			lore0.add(ChatColor.GRAY + "BulletType: 7,62 × 39mm");
			lore0.add(ChatColor.GRAY + "Weight: 4,3 kg(7.7lb)");
			lore0.add(ChatColor.GRAY + "GunType: Assault rifle");
			lore0.add(ChatColor.GRAY + "Country: Russia");
			lore0.add(ChatColor.WHITE + "-------------------");
			AK_Meta.setLore(lore0);
			lore0.clear();
			AK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

			AK.setItemMeta(AK_Meta);

			// If the inventory is full, addItem returns what did not fit, and this code discards
			// that, so the player receives nothing.
			p.getInventory().addItem(AK);

		}

		return true;
	}
}
