/*
 * Fires a Remington 870 on right-click. A main-hand right-click with the configured permission and
 * an item named gold "Remington 870" uses up one "12 gauge" shell. It then spawns seven arrows at
 * the eyes, plays the shot sound, and pushes the player backwards. With no shell found, it shows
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
import org.bukkit.util.Vector;

public class Remington870_Functions implements Listener {

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.hasPermission(Manager.get("Remington_Use"))) {
			if (p.getItemInHand().getItemMeta() != null) {
				// Only the main-hand event passes, so one right-click costs at most one shell.
				if (e.getHand() == EquipmentSlot.HAND && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)) {

					if (e.getPlayer().getInventory().getItemInHand().getItemMeta().getDisplayName()
							.equals(ChatColor.GOLD + "Remington 870")) {
						boolean removed = false;
						// Only the first matching stack, scanned from index 0, loses a shell, and
						// the whole volley uses just that one shell.
						for (int i = 0; i != e.getPlayer().getInventory().getSize(); i++) {
							ItemStack item = e.getPlayer().getInventory().getItem(i);
							if ((item != null) && item.getItemMeta().getDisplayName().equals("12 gauge") && !removed) {
								removed = true;
								if (item.getAmount() - 1 <= 0) {
									e.getPlayer().getInventory().setItem(i, null);
								}
								item.setAmount(item.getAmount() - 1);
								e.getPlayer().getInventory().setItem(i, item);

							}
						}
						if (removed) {

							// All seven arrows start at the same point in the same direction.
							// Their speeds are 1.1 to 1.7 blocks per tick, so they spread out
							// along the line of fire, not sideways. Each arrow gets the full
							// configured damage, so the volley can hit a target up to seven times.
							Arrow bullet = p.getWorld().spawn(p.getEyeLocation(), Arrow.class);
							bullet.setShooter(p);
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
							// The same sound plays five times at once, which makes the shot louder
							// than a single arrow sound.
							p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10.0f, 1.0f);
							p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10.0f, 1.0f);
							p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10.0f, 1.0f);
							p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10.0f, 1.0f);
							p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ARROW_SHOOT, 10.0f, 1.0f);

							// Keeps only the horizontal part of the view direction and does not
							// normalise it, so the push gets weaker as the player looks further up
							// or down. Looking flat along +x gives (-0.1, 0, 0); at 60° pitch the
							// horizontal length is 0.5, so the push is 0.05.
							Vector unitVector = new Vector(p.getLocation().getDirection().getX(), 0,
									p.getLocation().getDirection().getZ());
							p.setVelocity(unitVector.multiply(-0.1));

						}

						if (!(removed)) {
							String message = ChatColor.DARK_RED + "§lOut of Ammo!";
							p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
							p.getWorld().playSound(p.getPlayer().getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 10.0f,
									1.0f);
						}
					}

				}

			}
		}

	}

}
