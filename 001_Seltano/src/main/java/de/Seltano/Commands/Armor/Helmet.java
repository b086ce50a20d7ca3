/*
 * Gives the calling player a chainmail helmet named Soilder Helmet in green, with projectile
 * protection 10 and hidden enchantments, if the player has the permission that Manager.get returns
 * for Helmet_Item. Without it, or from a non-player sender, nothing is given and false is
 * returned.
 */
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

public class Helmet implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            return false;
        }
        Player p = (Player) sender;

        if (p.hasPermission(Manager.get("Helmet_Item"))) {
            ItemStack Helmet1 = new ItemStack(Material.CHAINMAIL_HELMET);
            // addUnsafeEnchantment allows level 10, past the normal enchantment limit.
            Helmet1.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
            ItemMeta Helmet_meta = Helmet1.getItemMeta();
            Helmet_meta.setDisplayName(ChatColor.GREEN + "Soilder Helmet");
            // HIDE_ENCHANTS keeps the level 10 out of the item's tooltip.
            Helmet_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Helmet1.setItemMeta(Helmet_meta);
            p.getInventory().addItem(Helmet1);
            return true;

        }

        return false;
    }

}
