/*
 * Hands the sending player one iron horse armor named gold "Remington 870", with a seven-line lore
 * block. Any player may run it while the "Permissions" flag is off. With the flag on, the player
 * needs the node that Manager.get returns for "Remington_Gun". A non-player sender gets nothing,
 * but the command still returns true.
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

public class Dev_Remington_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if ((Manager.getbo("Permissions"))) {

				if (!(p.hasPermission(Manager.get("Remington_Gun")))) {
					// On denial the player sees only Bukkit's usage message for this command and
					// receives no item.
					return false;
				}
			}

			ItemStack Remington = new ItemStack(Material.IRON_HORSE_ARMOR, 1);

			ItemMeta Remington_Meta = Remington.getItemMeta();
			Remington_Meta.setDisplayName(ChatColor.GOLD + "Remington 870");

			List<String> lore0 = new ArrayList<>();
			lore0.add(ChatColor.WHITE + "-------------------");
			lore0.add(ChatColor.GRAY + "RightClick to shoot");
			lore0.add(ChatColor.GRAY + "BulletType: 12 gauge");
			lore0.add(ChatColor.GRAY + "Weight: 3.6 kg(7.0lb)");
			lore0.add(ChatColor.GRAY + "GunType: Shotgun");
			lore0.add(ChatColor.GRAY + "Country: USA");
			lore0.add(ChatColor.WHITE + "-------------------");
			Remington_Meta.setLore(lore0);
			lore0.clear();
			Remington_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

			Remington.setItemMeta(Remington_Meta);

			// The leftover map that addItem returns is ignored, so on a full inventory the gun is
			// simply not given.
			p.getInventory().addItem(Remington);
		}

		return true;
	}
}
