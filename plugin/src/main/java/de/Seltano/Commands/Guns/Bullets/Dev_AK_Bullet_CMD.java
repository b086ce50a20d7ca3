/*
 * Gives the player who runs the command a stack of 30 green-dye items named "7,62 × 39mm round".
 * When the Permissions setting is true, the player must hold the permission node stored under the
 * AK_Bullet setting; otherwise any player gets the stack. Non-player senders get nothing, and the
 * command still returns true.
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

public class Dev_AK_Bullet_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if (s instanceof Player) {
            Player p = (Player) s;
            // getBoolean yields false for a missing key, so a config without a Permissions entry
            // skips the node check entirely.
            if (Manager.getbo("Permissions")){
                if(p.hasPermission(Manager.get("AK_Bullet"))){
                    ItemStack Bullet = new ItemStack(Material.GREEN_DYE);
                    ItemMeta Bullet_Meta = Bullet.getItemMeta();
                    Bullet_Meta.setDisplayName("7,62 × 39mm round");
                    Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    Bullet.setItemMeta(Bullet_Meta);
                    Bullet.setAmount(30);
                    p.getInventory().addItem(Bullet);

                }
                else{
                    // A false return makes Bukkit send the command's usage text, and no other
                    // message is shown.
                    return false;
                }
            }
            else {
                // This builds the same item as the permitted branch, so any change to the round
                // has to be made in both places.
                ItemStack Bullet = new ItemStack(Material.GREEN_DYE);
                ItemMeta Bullet_Meta = Bullet.getItemMeta();
                Bullet_Meta.setDisplayName("7,62 × 39mm round");
                Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                Bullet.setItemMeta(Bullet_Meta);
                Bullet.setAmount(30);
                p.getInventory().addItem(Bullet);
            }
        }
        return true;
    }

}
