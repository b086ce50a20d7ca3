/*
 * Gives the player nine enchanted cyan-dye items named "9x19mm round" if they hold the permission
 * node Manager.get returns for "Glock_Bullet"; non-players and players without it get false.
 */
package de.Seltano.Commands;

import de.Seltano.Config.Manager;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Glock_17_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if(p.hasPermission(Manager.get("Glock_Bullet"))){
                ItemStack Bullet = new ItemStack(Material.CYAN_DYE);
                // The glint comes from this level-1 enchantment, and HIDE_ENCHANTS keeps its line
                // out of the tooltip.
                Bullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
                ItemMeta Bullet_Meta = Bullet.getItemMeta();
                Bullet_Meta.setDisplayName("9x19mm" + " round");
                Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                Bullet.setItemMeta(Bullet_Meta);
                // Nine is set after the meta is written back; what addItem cannot fit is returned
                // and not handled.
                Bullet.setAmount(9);
                p.getInventory().addItem(Bullet);
                return true;
            }
        }
        return false;
    }
}
