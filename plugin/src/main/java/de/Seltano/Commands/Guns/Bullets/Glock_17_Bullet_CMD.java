/*
 * Gives the player who runs the command 9 cyan-dye items named "9x19mm round". With the
 * Permissions setting true, the player needs the node named by the Glock_Bullet setting; with it
 * false or missing, everyone gets them. Non-player senders get nothing.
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

public class Glock_17_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if (s instanceof Player) {
            Player p = (Player) s;
            if (Manager.getbo("Permissions")){
                // By default this node is "guns.glock.bullet", as written by Manager.Settings.
                if(p.hasPermission(Manager.get("Glock_Bullet"))){
                    ItemStack Bullet = new ItemStack(Material.CYAN_DYE);
                    ItemMeta Bullet_Meta = Bullet.getItemMeta();
                    Bullet_Meta.setDisplayName("9x19mm round");
                    Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Bullet.setItemMeta(Bullet_Meta);
                    Bullet.setAmount(9);
                    p.getInventory().addItem(Bullet);
                }
                else{
                    // A player without the node gets no item, only the usage text Bukkit sends on
                    // a false return.
                    return false;
                }
            }
            else {
                // This duplicates the item built above, so edits to the round belong in both
                // branches.
                ItemStack Bullet = new ItemStack(Material.CYAN_DYE);
                ItemMeta Bullet_Meta = Bullet.getItemMeta();
                Bullet_Meta.setDisplayName("9x19mm round");
                Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                Bullet.setItemMeta(Bullet_Meta);
                Bullet.setAmount(9);
                p.getInventory().addItem(Bullet);
            }
        }
        return true;
    }
}
