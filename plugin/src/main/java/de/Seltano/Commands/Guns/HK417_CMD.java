/*
 * Gives the sending player one blue dye named gold "HK417", with a seven-line lore block. When the
 * "Permissions" flag is on, the player needs the node that Manager.get returns for "HK417_Gun". A
 * non-player sender gets nothing, and the command still returns true.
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

public class HK417_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if ((Manager.getbo("Permissions"))) {

				if (!(p.hasPermission(Manager.get("HK417_Gun")))) {
					// Returning false makes Bukkit show the usage message; the player receives no
					// item and no separate denial text.
					return false;
				}
			}

			ItemStack HK = new ItemStack(Material.BLUE_DYE, 1);

			ItemMeta HK_Meta = HK.getItemMeta();
			HK_Meta.setDisplayName(ChatColor.GOLD + "HK417");

			List<String> lore0 = new ArrayList<>();
			lore0.add(ChatColor.WHITE + "-------------------");
			lore0.add(ChatColor.GRAY + "RightClick to shoot");
			lore0.add(ChatColor.GRAY + "BulletType: 7,62 × 51mm");
			lore0.add(ChatColor.GRAY + "Weight: 3,87 kg(8.5lb)");
			lore0.add(ChatColor.GRAY + "GunType: Battle rifle/Designated");
			lore0.add(ChatColor.GRAY + "Country: Germany");
			lore0.add(ChatColor.WHITE + "-------------------");
			HK_Meta.setLore(lore0);
			lore0.clear();
			HK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

			HK.setItemMeta(HK_Meta);

			// On a full inventory, addItem returns the part that did not fit, which is discarded,
			// so the player gets nothing.
			p.getInventory().addItem(HK);

		}

		return true;
	}
}
