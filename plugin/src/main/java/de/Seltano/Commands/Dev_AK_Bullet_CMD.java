/*
 * Gives the player thirty enchanted green-dye items named "7,62 × 39mm round" if they hold the
 * permission node Manager.get returns for "AK_Bullet"; otherwise, and for non-players, it returns
 * false.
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

public class Dev_AK_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if(p.hasPermission(Manager.get("AK_Bullet"))){
                ItemStack Bullet = new ItemStack(Material.GREEN_DYE);
                // The enchantment is added before getItemMeta because the meta is a copy of the
                // stack's current state, and setItemMeta writes that whole copy back.
                Bullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
                ItemMeta Bullet_Meta = Bullet.getItemMeta();
                Bullet_Meta.setDisplayName("7,62 × 39" + "mm round");
                Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                Bullet.setItemMeta(Bullet_Meta);
                // addItem returns whatever does not fit, and that result is ignored here, so a
                // nearly full inventory receives fewer than 30.
                Bullet.setAmount(30);
                p.getInventory().addItem(Bullet);
                return true;
            }
        }
        return false;
    }
}
