package de.Seltano.Commands.Armor;

import de.Seltano.Config.Manager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Gives the sending player a chainmail chestplate with Projectile Protection 10 and hidden
 * enchantments.
 */
public class Bulletproof_vest implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Non-player senders get nothing.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;

		// The permission node is checked only when the "Permissions" config flag is on. With the
		// flag off, any player gets the item.
		if ((Manager.getbo("Permissions"))) {

			if (!(p.hasPermission(Manager.get("Chestplate_Item")))) {

				// Returning false makes Bukkit show the command's usage message.
				return false;
			}
		}

		ItemStack Chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);

		// Level 10 is above the normal maximum for this enchantment, so the unsafe variant is
		// needed.
		Chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);

		ItemMeta Chestplate_meta = Chestplate.getItemMeta();

		Chestplate_meta.setDisplayName(ChatColor.GREEN + "Soilder Bulletproof Vest");

		Chestplate_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

		Chestplate.setItemMeta(Chestplate_meta);

		p.getInventory().addItem(Chestplate);

		return true;
	}
}
