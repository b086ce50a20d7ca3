/*
 * Gives the player one enchanted blue-dye item named "HK417", with lore listing the usage hint,
 * 7,62 × 51mm bullet type, weight and gun type between dashed rules. The permission node comes
 * from Manager.get("HK417_Gun"); console senders and players who lack it get false, which triggers
 * Bukkit's usage message.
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

public class HK417_CMD implements CommandExecutor {

    @Override

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if(p.hasPermission(Manager.get("HK417_Gun"))){
                ItemStack HK = new ItemStack(Material.BLUE_DYE, 1);
                // The enchantment is put on the stack before getItemMeta so the meta copy carries
                // it; HIDE_ENCHANTS then hides its tooltip line.
                HK.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
                ItemMeta HK_Meta = HK.getItemMeta();
                HK_Meta.setDisplayName(ChatColor.GOLD + "HK417");
                List<String> lore0 = new ArrayList<String>();
                lore0.add(ChatColor.WHITE + "-------------------");
                lore0.add(ChatColor.GRAY + "RightClick to shoot");
                lore0.add(ChatColor.GRAY + "BulletType: 7,62 × 51mm");
                lore0.add(ChatColor.GRAY + "Weight: 3,87 kg(8.5lb)");
                lore0.add(ChatColor.GRAY + "GunType: Battle rifle/Designated");
                lore0.add(ChatColor.WHITE + "-------------------");
                HK_Meta.setLore(lore0);
                lore0.clear();
                HK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                // Name, lore and flag live only on the meta copy until this call writes them back
                // to the item.
                HK.setItemMeta(HK_Meta);
                p.getInventory().addItem(HK);
                return true;
            }
        }
        return false;
    }
}
