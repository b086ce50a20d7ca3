/*
 * Gives the player who runs the command 8 red-dye items named "12 gauge". The node check runs only
 * while the Permissions setting is true; otherwise any player gets them. Console senders get
 * nothing, and the command still returns true.
 */
package de.Seltano.Commands.Guns.Bullets;

import de.Seltano.Config.Manager;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Dev_Remington_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if (s instanceof Player) {
            Player p = (Player) s;
            if (Manager.getbo("Permissions")){
                // The node is read from the Remington_Bullet setting, which Manager.Settings sets
                // to "guns.remington.bullet" by default.
                if(p.hasPermission(Manager.get("Remington_Bullet"))){
                    ItemStack Bullet = new ItemStack(Material.RED_DYE);
                    ItemMeta Bullet_Meta = Bullet.getItemMeta();
                    Bullet_Meta.setDisplayName("12 gauge");
                    Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Bullet.setItemMeta(Bullet_Meta);
                    Bullet.setAmount(8);
                    p.getInventory().addItem(Bullet);
                }
                else{
                    // Returning false leaves the inventory untouched and makes Bukkit show the
                    // command's usage text.
                    return false;
                }
            }
            else {
                // This is a copy of the permitted branch's item, so the name, dye and amount must
                // be kept the same in both places.
                ItemStack Bullet = new ItemStack(Material.RED_DYE);
                ItemMeta Bullet_Meta = Bullet.getItemMeta();
                Bullet_Meta.setDisplayName("12 gauge");
                Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                Bullet.setItemMeta(Bullet_Meta);
                Bullet.setAmount(8);
                p.getInventory().addItem(Bullet);
            }
        }
        return true;
    }

}
