/*
 * Listens for inventory clicks and, when the clicking player wears a chainmail chestplate, slows
 * them with a long potion effect.
 */
package de.Seltano.Commands.Armor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Bulletproof_vest_function implements Listener {

    /**
     * With a chainmail chestplate worn, any inventory click applies Slowness III (amplifier 2) for
     * 999999 ticks, about 13.9 hours.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        // An empty chestplate slot yields null, so the check below tests for null before reading
        // the type.
        ItemStack V = p.getInventory().getChestplate();
        // Sent on every click, whether or not the chestplate matches.
        p.sendMessage("Test 0");
        if(V != null && V.getType() == Material.CHAINMAIL_CHESTPLATE){
            p.sendMessage("Test");
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,999999,2));
        }
    }

}
