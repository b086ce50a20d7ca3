/*
 * Builds one enchanted iron-horse-armor item named "Remington 870" and places it in the player's
 * inventory. Its lore shows a usage hint, the 12 gauge bullet type, weight and gun type between
 * two dashed rules. The permission node comes from Manager.get("Remington_Gun"); console senders
 * and players who lack it get false.
 */
package de.Seltano.Commands;

import de.Seltano.Config.Manager;

import java.util.ArrayList;
import java.util.List;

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

public class Dev_Remington_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if(p.hasPermission(Manager.get("Remington_Gun"))){
                // The constructor's explicit amount of 1 makes a single item, unlike the
                // ammunition commands, which set larger amounts.
                ItemStack Remington = new ItemStack(Material.IRON_HORSE_ARMOR, 1);
                // The level-1 enchantment is added before getItemMeta so that the meta copy
                // already holds it when it is written back.
                Remington.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
                ItemMeta Remington_Meta = Remington.getItemMeta();
                Remington_Meta.setDisplayName(ChatColor.GOLD + "Remington 870");
                List<String> lore0 = new ArrayList<String>();
                lore0.add(ChatColor.WHITE + "-------------------");
                lore0.add(ChatColor.GRAY + "RightClick to shoot");
                lore0.add(ChatColor.GRAY + "BulletType: 12 gauge");
                lore0.add(ChatColor.GRAY + "Weight: 3.6 kg(7.0lb)");
                lore0.add(ChatColor.GRAY + "GunType: Shotgun");
                lore0.add(ChatColor.WHITE + "-------------------");
                Remington_Meta.setLore(lore0);
                lore0.clear();
                Remington_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                // All edits were made on the meta copy; writing it back here is what makes the
                // name, lore and hidden enchantment show on the item.
                Remington.setItemMeta(Remington_Meta);
                p.getInventory().addItem(Remington);
                return true;
            }
        }
        return false;
    }
}
