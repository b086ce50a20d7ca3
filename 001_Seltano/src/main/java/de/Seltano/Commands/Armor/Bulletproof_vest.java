/*
 * Gives the calling player a chainmail chestplate named Soilder Bulletproof Vest in green, with
 * projectile protection 10 and hidden enchantments, if the player has the permission that
 * Manager.get returns for Chestplate_Item. ArmourScheduler finds the vest by this exact green name
 * and slows whoever carries it, so both names must stay equal.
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

public class Bulletproof_vest implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only players have an inventory to receive the vest; other senders get false, which makes
        // Bukkit print the command's usage.
        if(!(sender instanceof Player)){
            return false;
        }
        Player p = (Player) sender;

        if (p.hasPermission(Manager.get("Chestplate_Item"))) {
            ItemStack Chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
            // addUnsafeEnchantment accepts level 10, above the enchantment's normal maximum.
            Chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
            ItemMeta Chestplate_meta = Chestplate.getItemMeta();
            Chestplate_meta.setDisplayName(ChatColor.GREEN + "Soilder Bulletproof Vest");
            Chestplate_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            Chestplate.setItemMeta(Chestplate_meta);

            p.getInventory().addItem(Chestplate);
            return true;
        }

        return false;
    }
}
