/*
 * Shoots the Glock-17 when a player right-clicks with the main hand while holding the item named
 * gold "Glock-17". The inventory is scanned from slot 0, and one "9x19mm round" is taken from the
 * first stack that matches. A taken round spawns an arrow at the player's eyes with the damage set
 * under "Glock17". Without a round, an action-bar "Out of Ammo!" message and a click sound are
 * sent. When the "Permissions" flag is true, the permission named under "Glock_Use" gates the
 * whole handler.
 */
package de.Seltano.functions;

import de.Seltano.Config.Manager;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class Glock17_Functions implements Listener {
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(Manager.getbo("Permissions") == true) {
			if(!p.hasPermission(Manager.get("Glock_Use"))) {
				return;
			}
		}
		// Checks for item meta first, so an empty hand is skipped before getDisplayName is read.
		if(p.getItemInHand().getItemMeta() != null) { 
			if(e.getHand() == EquipmentSlot.HAND && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Glock-17")) {
		boolean removed = false;
		for(int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
			ItemStack item = e.getPlayer().getInventory().getItem(i);
			if(item != null && item.getItemMeta().getDisplayName().equals("9x19mm round")) {
				// Only the first match is decremented. A stack of 12 becomes 11 and is stored back
				// with setItem.
				if(removed != true) { 
					removed = true;
					if(item.getAmount()-1<=0) {
						e.getPlayer().getInventory().setItem(i, null);
					}
					item.setAmount(item.getAmount()-1);
				e.getPlayer().getInventory().setItem(i, item);
				}
			} 
		}
		if(removed == true) {
		Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
		bullet.setShooter(p);
		// The unit look direction times 4.5 gives 4.5 blocks per tick, in the same direction as
		// the AK.
		bullet.setVelocity(p.getLocation().getDirection().multiply(4.5));
		bullet.setDamage(Manager.damage("Glock17"));
		p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10, 1);
		}
		if(removed == false) {
			String message = ChatColor.DARK_RED +  "§lOut of Ammo!";
			p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
			p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
		}
			}
		}
	}
}
