/*
 * Gives a player holding the permission stored under the config key "HK417_Bullet" a stack of ten
 * gray-named brown dye items marked with a hidden enchantment as rifle rounds.
 */
package de.Seltano.Commands;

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

public class HK_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof Player) {
            Player p = (Player) sender;

            if(p.hasPermission(Manager.get("HK417_Bullet"))){
                ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
                // The unsafe variant lets DAMAGE_ALL sit on dye, which normal enchanting rejects;
                // it mainly gives the item its glint.
                Bullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,1);
                ItemMeta Bullet_Meta = Bullet.getItemMeta();
                Bullet_Meta.setDisplayName(ChatColor.GRAY + "(7,62 x 51mm round)");
                Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                // getItemMeta returns a copy, so edits only apply once written back here.
                Bullet.setItemMeta(Bullet_Meta);
                Bullet.setAmount(10);

                p.getInventory().addItem(Bullet);
                return true;



            }

        }



        // Console senders and players lacking the permission both reach this, making Bukkit print
        // the command's usage text.
        return false;
    }
}
