/*
 * Gives the sending player one purple dye named gold "Glock-17", with a seven-line lore block. The
 * permission node comes from Manager.get for "Glock_Gun", but it is checked only while the
 * "Permissions" flag is on. A non-player sender receives nothing, though the command still returns
 * true.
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

public class Glock_17 implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if ((Manager.getbo("Permissions"))) {

				if (!(p.hasPermission(Manager.get("Glock_Gun")))) {
					// Returning false makes Bukkit print the command's usage text; no item and no
					// denial message follow.
					return false;
				}
			}

			ItemStack Glock = new ItemStack(Material.PURPLE_DYE);

			ItemMeta Glock_meta = Glock.getItemMeta();
			Glock_meta.setDisplayName(ChatColor.GOLD + "Glock-17");

			List<String> Glock_lore = new ArrayList<>();
			Glock_lore.add(ChatColor.WHITE + "-------------------");
			Glock_lore.add(ChatColor.GRAY + "RightClick to shoot");
			Glock_lore.add(ChatColor.GRAY + "BulletType: 9x19mm");
			Glock_lore.add(ChatColor.GRAY + "Weight: 0.625 kg(1.377lb)");
			Glock_lore.add(ChatColor.GRAY + "GunType: HandGun");
			Glock_lore.add(ChatColor.GRAY + "Country: Austria");
			Glock_lore.add(ChatColor.WHITE + "-------------------");
			Glock_meta.setLore(Glock_lore);
			// No enchantment is added here, so this flag only hides any enchantments the item
			// might get later.
			Glock_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

			Glock_lore.clear();

			Glock.setItemMeta(Glock_meta);

			// When nothing fits, addItem hands back the leftover, which is dropped here, so the
			// player gets no gun.
			p.getInventory().addItem(Glock);

		}

		return true;
	}
}
