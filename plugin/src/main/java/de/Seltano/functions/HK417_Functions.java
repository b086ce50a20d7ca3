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

/**
 * HK417. Right click fires one arrow per gray "(7,62 x 51mm round)". Left click toggles a scope
 * that slows the player and puts a pumpkin on the head.
 */
public class HK417_Functions implements Listener {
	/**
	 * Holds the helmet worn before scoping, so it can be returned when the scope ends. There is no
	 * entry if no helmet was worn.
	 */
	private HashMap<Player, ItemStack> helmsave = new HashMap<>();
	/**
	 * Players currently scoped. Membership decides whether a left click scopes or unscopes.
	 */
	private ArrayList<Player> aktiv = new ArrayList<>();
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(Manager.getbo("Permissions") == true) {
			if(!p.hasPermission(Manager.get("HK_Use"))) {
				return;
			}
		}
		if(p.getItemInHand().getItemMeta() != null) { 
			if(e.getHand() == EquipmentSlot.HAND && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "HK417")) {
		boolean removed = false;
		for(int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
			ItemStack item = e.getPlayer().getInventory().getItem(i);
			// The ammo name carries a gray colour code, unlike the AK and Glock rounds.
			if(item != null && item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "(7,62 x 51mm round)")) {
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
		// Speed 50, far above the 1.1 to 4.5 the other guns use.
		bullet.setVelocity(p.getLocation().getDirection().multiply(50));
		bullet.setDamage(Manager.damage("HK417"));
		p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10, 1);
		}
		if(removed == false) {
			String message = ChatColor.DARK_RED +  "§lOut of Ammo!";
			p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
			p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
		}
			}
		// Left click toggles the scope: slows the player and puts a pumpkin overlay on the head
		if((e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) && e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "HK417")) {
			// Unscoping removes the pumpkin and resets walk speed to 0.2, the Bukkit default. The
			// saved helmet, if any, is then put back.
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
		    p.setWalkSpeed(-0.95f);

       		 // The current helmet is stored before the pumpkin overwrites the slot. Otherwise it
       		 // would be lost.
       		 ItemStack helm = e.getPlayer().getInventory().getHelmet();
       		 if(helm != null) {
       		 helmsave.put(e.getPlayer(), helm);
       		 }
			 ItemStack pumpkin = new ItemStack(Material.CARVED_PUMPKIN);
			 p.getInventory().setHelmet(pumpkin);

			}
		}
		}
	}
	/**
	 * Death ends the scope and returns the saved helmet, so neither the speed change nor the map
	 * entry outlives the player's scope. Without keep-inventory the drops are made before this
	 * and the inventory is cleared after it, so the saved helmet drops in place of the pumpkin.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onDeath(PlayerDeathEvent e) {
		  Player p = e.getEntity();
			if(aktiv.contains(p)) {
				aktiv.remove(p);
				p.setWalkSpeed(0.2f);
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
	 * Quitting ends the scope as a left click does, so the player leaves with the own helmet and
	 * walk speed and no entry outlives the player's stay.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
			if(aktiv.contains(p)) {
				aktiv.remove(p);
				p.getInventory().setHelmet(null);
				p.setWalkSpeed(0.2f);
			}
			if(helmsave.containsKey(p)) {
				p.getInventory().setHelmet(helmsave.get(p));
				helmsave.remove(p);
			}
	}
}
