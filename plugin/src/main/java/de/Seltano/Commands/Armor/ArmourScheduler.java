/*
 * Once a second (20 ticks, first run at once) checks each online player's inventory for a
 * chainmail chestplate whose name contains the green Soilder Bulletproof Vest text. Carrying one
 * halves walk speed from 0.2 to 0.1 when ArmorWeight is on; carrying none restores 0.2. Each
 * startScheduler call adds another repeating task.
 */
package de.Seltano.Commands.Armor;

import de.Seltano.Config.Manager;
import de.Seltano.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ArmourScheduler {

    public void startScheduler() {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(main.pl, new Runnable() {
            @Override

            public void run() {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    boolean contains = false;
                    Inventory inv = p.getInventory();
                    for (ItemStack item : inv.getContents()) {
                        if(item != null) {
                            if (item.getType() == Material.CHAINMAIL_CHESTPLATE) {
                                ItemMeta meta = item.getItemMeta();
                                if (meta.getDisplayName().contains(ChatColor.GREEN + "Soilder Bulletproof Vest")) {
                                    contains = true;
                                }
                            }
                        }
                    }
                    // Slowing only from exactly 0.2 leaves other speeds alone; if ArmorWeight is
                    // off while a vest is carried, an existing 0.1 stays until the vest is gone.
                    if(contains == true && p.getWalkSpeed() == 0.2F && Manager.getbo("ArmorWeight")) {
                        p.setWalkSpeed(0.1F);
                    }
                    if(contains == false && p.getWalkSpeed() != 0.2F) {
                        p.setWalkSpeed(0.2F);
                    }
                }
            }
        }, 0L, 20);

    }
}
