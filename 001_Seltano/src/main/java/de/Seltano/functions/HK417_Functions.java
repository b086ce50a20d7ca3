/*
 * Handles the HK417. A main-hand right-click uses one gray "(7,62 x 51mm round)" and launches a
 * fast arrow. A left-click with either click action toggles a zoom: the player is listed in aktiv,
 * the walk speed is changed, and a carved pumpkin is worn in place of the helmet, which is kept in
 * helmsave. Toggling again, dying or quitting undoes these steps. The two collections live in the
 * single listener instance registered at enable, so they are shared by every player.
 */
package de.Seltano.functions;

import de.Seltano.Config.Manager;

import java.util.ArrayList;
import java.util.HashMap;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class HK417_Functions implements Listener {
	
	/**
	 * The helmet each player wore before zooming, keyed by Player; there is no entry when the head
	 * was empty.
	 */
	private HashMap<Player, ItemStack> helmsave = new HashMap<Player, ItemStack>();
	
	/**
	 * Players who are zoomed now; zooming adds a player and unzooming removes them.
	 */
	private ArrayList<Player> aktiv = new ArrayList<Player>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(p.hasPermission(Manager.get("HK_Use"))) {
			if (p.getItemInHand().getItemMeta() != null) {
				if (e.getHand() == EquipmentSlot.HAND && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {		

					if(e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "HK417")) {
						boolean removed = false;
						for(int i=0; i!=e.getPlayer().getInventory().getSize(); i++) {
							ItemStack item = e.getPlayer().getInventory().getItem(i);
							// The ammo name must include the gray colour code, unlike the AK-47
							// and Glock-17 rounds.
							if ((item!=null)  && item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "(7,62 x 51mm round)") && !removed) {			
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
						// Times the unit direction, so the arrow leaves at 50 blocks per tick, far
						// faster than the other guns here.
						bullet.setVelocity(p.getLocation().getDirection().multiply(50));
						bullet.setDamage(Manager.damage("HK417"));
						p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10.0f, 1.0f);
						}
						
						
						if(!(removed)) {
							String message = ChatColor.DARK_RED + "§lOut of Ammo!";
							p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
							p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10.0f, 1.0f);
						}
					}

				}
					
				// Checked after the right-click block, whatever the hand. A left-click while
				// holding the HK417 flips the zoom state.
				if(e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
					if(e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "HK417")) {
						// Unzooming clears the pumpkin, sets the walk speed back to 0.2, the
						// default, and then puts back any saved helmet.
						if(aktiv.contains(e.getPlayer())) {
							p.getInventory().setHelmet(null);
							p.setWalkSpeed(0.2f);
							aktiv.remove(e.getPlayer());
							
							if(helmsave.containsKey(e.getPlayer())) {
								p.getPlayer().getInventory().setHelmet(helmsave.get(e.getPlayer()));
								helmsave.remove(e.getPlayer());
							}
							
							
							
						}else {
							aktiv.add(e.getPlayer());
							// setWalkSpeed accepts values from -1 to 1; zooming uses -0.95, and
							// unzooming restores 0.2.
							p.setWalkSpeed(-0.95f);
							ItemStack helm = e.getPlayer().getInventory().getHelmet();
							// With an empty head nothing is saved, so unzooming leaves the head
							// empty.
							if(helm != null) {
							helmsave.put(e.getPlayer(), helm);
							}
							ItemStack pumpkin = new ItemStack(Material.CARVED_PUMPKIN);
							p.getInventory().setHelmet(pumpkin);
						}
					}
				}

			}
		}

	}

	/**
	 * Clears the zoom state on death, so the next left-click starts a fresh zoom and walk speed is
	 * back to 0.2. Without keep-inventory the drops are made before this and the inventory is
	 * cleared after it, so the saved helmet drops in place of the pumpkin.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		
		if(aktiv.contains(p)) {
			aktiv.remove(p);
			p.setWalkSpeed(0.2f);
			// Removes the first drop equal to a fresh one-item carved pumpkin, which is the item
			// the zoom put on the head.
			e.getDrops().remove(new ItemStack(Material.CARVED_PUMPKIN));
		}
		
		if(helmsave.containsKey(p)) {
			p.getInventory().setHelmet(helmsave.get(p));
			if(!e.getKeepInventory()) {
				e.getDrops().add(helmsave.get(p));
			}
			helmsave.remove(p);
		}
		
		
	}

	/**
	 * Quitting ends the zoom as a left-click does, so the player leaves with the own helmet and
	 * walk speed and no entry outlives the player's stay.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		if(aktiv.contains(p)) {
			aktiv.remove(p);
			// Clears the pumpkin first, so a player with no saved helmet leaves with an empty
			// head.
			p.getInventory().setHelmet(null);
			p.setWalkSpeed(0.2f);
		}
		
		if(helmsave.containsKey(p)) {
			p.getInventory().setHelmet(helmsave.get(p));
			helmsave.remove(p);
		}
	}
	
	

}
