/*
 * Fires the Remington 870 shotgun when a player right-clicks with the main hand while holding the
 * item whose display name is gold "Remington 870". The inventory is scanned from slot 0, and one
 * "12 gauge" shell is removed from the first stack that matches. That single shell spawns seven
 * arrows at eye level, each carrying the full damage configured under "Remington870". Five shot
 * sounds are played together, and a small backward push is applied to the player. With no shell,
 * the player instead gets an "Out of Ammo!" action-bar message and a click sound. When the
 * "Permissions" flag is true, the permission named under "Remington_Use" is required first.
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
import org.bukkit.util.Vector;

public class Remington870_Functions implements Listener {
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(Manager.getbo("Permissions") == true) {
			if(!p.hasPermission(Manager.get("Remington_Use"))) {
				return;
			}
		}
		if(p.getItemInHand().getItemMeta() != null) { 
			// Only main-hand right clicks pass this check, because the interact event also fires
			// for the off hand.
			if(e.getHand() == EquipmentSlot.HAND && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Remington 870")) {
		boolean removed = false;
		for(int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
			ItemStack item = e.getPlayer().getInventory().getItem(i);
			if(item != null && item.getItemMeta().getDisplayName().equals("12 gauge")) {
				// The flag limits the cost to one shell per shot, however many matching stacks the
				// inventory holds.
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
		// One shell pays for all seven arrows. Their total possible damage is therefore seven
		// times the configured value.
		if(removed == true) {
		Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
		bullet.setShooter(p);
		// All seven arrows share one direction and differ only in speed, from 1.1 to 1.7 blocks
		// per tick, so they spread along the line of fire rather than sideways.
		bullet.setVelocity(p.getLocation().getDirection().multiply(1.5));
		bullet.setDamage(Manager.damage("Remington870"));
		Arrow bullet1 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
		bullet1.setShooter(p);
		bullet1.setVelocity(p.getLocation().getDirection().multiply(1.6));
		bullet1.setDamage(Manager.damage("Remington870"));
		Arrow bullet11 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
		bullet11.setShooter(p);
		bullet11.setVelocity(p.getLocation().getDirection().multiply(1.4));
		bullet11.setDamage(Manager.damage("Remington870"));
		Arrow bullet111 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
		bullet111.setShooter(p);
		bullet111.setVelocity(p.getLocation().getDirection().multiply(1.3));
		bullet111.setDamage(Manager.damage("Remington870"));
		Arrow bullet2 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
		bullet2.setShooter(p);
		bullet2.setVelocity(p.getLocation().getDirection().multiply(1.2));
		bullet2.setDamage(Manager.damage("Remington870"));
		Arrow bullet3 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
		bullet3.setShooter(p);
		bullet3.setVelocity(p.getLocation().getDirection().multiply(1.1));
		bullet3.setDamage(Manager.damage("Remington870"));
		Arrow bullet4 = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
		bullet4.setShooter(p);
		bullet4.setVelocity(p.getLocation().getDirection().multiply(1.7));
		bullet4.setDamage(Manager.damage("Remington870"));
		// The five identical calls are stacked at the same moment and location.
		p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10, 1);
		p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10, 1);
		p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10, 1);
		p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10, 1);
		p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10, 1);
		// Small horizontal recoil pushing the player backwards
		Vector unitVector = new Vector(p.getLocation().getDirection().getX(), 0, p.getLocation().getDirection().getZ());
		// The X and Z parts of the unit look direction are not renormalised. Looking level gives
		// length 1 and a push of 0.1, looking steeply up or down gives less, and looking straight
		// up gives none. setVelocity replaces the current motion, so any jump or fall speed is
		// cancelled.
		p.setVelocity(unitVector.multiply(-0.1));
		}
		if(removed == false) {
			// Shown in the action bar, so the chat is left untouched.
			String message = ChatColor.DARK_RED +  "§lOut of Ammo!";
			p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
			p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10, 1);
		}
			}
		}
	}
}
