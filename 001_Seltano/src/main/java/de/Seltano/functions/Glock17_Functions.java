/*
 * Fires a Glock-17 on right-click with the main hand. The player needs the configured permission
 * and must hold an item named gold "Glock-17". If a "9x19mm round" is in the inventory, one is
 * used up and an arrow flies from the eyes with the configured damage. Otherwise the player gets
 * an out-of-ammo action-bar notice and a click sound.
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
		if(p.hasPermission(Manager.get("Glock_Use"))) {
			if (p.getItemInHand().getItemMeta() != null) {
				// Each right-click raises one event for each hand, so only the main-hand event
				// goes on, and one click yields at most one shot.
				if (e.getHand() == EquipmentSlot.HAND && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {		

					if(e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Glock-17")) {
						boolean removed = false;
						// Only the first exactly named stack, in slot order from index 0, gives up
						// a round; the removed flag stops any later stack from being touched.
						for(int i=0; i!=e.getPlayer().getInventory().getSize(); i++) {
							ItemStack item = e.getPlayer().getInventory().getItem(i);
							if ((item!=null)  && item.getItemMeta().getDisplayName().equals("9x19mm round") && !removed) {			
								removed = true;
								if(item.getAmount()-1 <=0) {
								e.getPlayer().getInventory().setItem(i, null);
								}
								item.setAmount(item.getAmount()-1);
								e.getPlayer().getInventory().setItem(i, item);

								
							}
						}
						if(removed) {
							
						Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
						bullet.setShooter(p);
						// The unit view direction times 4.5 gives a launch speed of 4.5 blocks per
						// tick, the same as the AK-47.
						bullet.setVelocity(p.getLocation().getDirection().multiply(4.5));
						bullet.setDamage(Manager.damage("Glock17"));
						p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10.0f, 1.0f);
						}
						
						
						if(!(removed)) {
							String message = ChatColor.DARK_RED + "§lOut of Ammo!";
							p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
							p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10.0f, 1.0f);
						}
					}

				}

			}
		}

	}


}
