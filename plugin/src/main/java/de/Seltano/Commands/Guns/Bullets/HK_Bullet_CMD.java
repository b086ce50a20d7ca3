/*
 * Gives the player who runs the command 10 brown-dye items whose display name is "(7,62 x 51mm
 * round)" in gray. The node named by the HK417_Bullet setting is checked only while the
 * Permissions setting is true. Senders that are not players get nothing.
 */
package de.Seltano.Commands.Guns.Bullets;

import de.Seltano.Config.Manager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HK_Bullet_CMD implements CommandExecutor{
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if (s instanceof Player) {
            Player p = (Player) s;
            if (Manager.getbo("Permissions")){
                // HK417_Bullet defaults to "guns.hk.bullet" in Manager.Settings.
                if(p.hasPermission(Manager.get("HK417_Bullet"))){
                    ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
                    ItemMeta Bullet_Meta = Bullet.getItemMeta();
                    // The ChatColor prefix becomes part of the stored name, so the name string
                    // begins with the gray color code followed by the bracketed text.
                    Bullet_Meta.setDisplayName(ChatColor.GRAY+"(7,62 x 51mm round)");
                    Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Bullet.setItemMeta(Bullet_Meta);
                    Bullet.setAmount(10);
                    p.getInventory().addItem(Bullet);
                }
                else{
                    // A false return makes Bukkit print the command's usage text.
                    return false;
                }
            }
            else {
                // This is the same item as the permitted branch; keep the name, including its gray
                // prefix, identical in both.
                ItemStack Bullet = new ItemStack(Material.BROWN_DYE);
                ItemMeta Bullet_Meta = Bullet.getItemMeta();
                Bullet_Meta.setDisplayName(ChatColor.GRAY+"(7,62 x 51mm round)");
                Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                Bullet.setItemMeta(Bullet_Meta);
                Bullet.setAmount(10);
                p.getInventory().addItem(Bullet);
            }
        }
        return true;
    }
}
