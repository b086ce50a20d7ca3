/*
 * Gives the player one enchanted purple-dye item named "Glock-17", whose lore lists the usage
 * hint, 9x19mm bullet type, weight and handgun type. It needs the permission node that Manager.get
 * returns for "Glock_Gun"; console senders and players without it get false, so Bukkit shows the
 * usage text.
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

public class Glock_17 implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if(p.hasPermission(Manager.get("Glock_Gun"))){
                // The one-argument constructor yields a stack of 1, so no amount is set.
                ItemStack Glock = new ItemStack(Material.PURPLE_DYE);
                Glock.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
                ItemMeta Glock_meta = Glock.getItemMeta();
                Glock_meta.setDisplayName(ChatColor.GOLD + "Glock-17");
                List<String> Glock_lore = new ArrayList<String>();
                Glock_lore.add(ChatColor.WHITE + "-------------------");
                Glock_lore.add(ChatColor.GRAY + "RightClick to shoot");
                Glock_lore.add(ChatColor.GRAY + "BulletType: 9x19mm");
                Glock_lore.add(ChatColor.GRAY + "Weight: 0.625 kg(1.377lb)");
                Glock_lore.add(ChatColor.GRAY + "GunType: HandGun");
                Glock_lore.add(ChatColor.WHITE + "-------------------");
                Glock_meta.setLore(Glock_lore);
                // Adding the flag after setLore is fine because both only change the meta, and
                // nothing reaches the item until setItemMeta.
                Glock_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                Glock_lore.clear();
                Glock.setItemMeta(Glock_meta);
                // addItem places the item in the first free slot; if none is free, the returned
                // leftover is ignored and nothing is given.
                p.getInventory().addItem(Glock);
                return true;
            }
        }
        return false;
    }
}
