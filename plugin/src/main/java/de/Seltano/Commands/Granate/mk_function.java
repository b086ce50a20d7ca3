package de.Seltano.Commands.Granate;

import de.Seltano.Config.Manager;
import de.Seltano.Main.main;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Throws an MK2 grenade when a player right-clicks while holding the gold "MK2" item in the main
 * hand.
 */
public class mk_function implements Listener {

	/**
	 * Players whose thrown grenade has not left the inventory yet. They throw no other until it has.
	 */
	private HashSet<Player> throwing = new HashSet<>();

	@EventHandler
	public void onClick(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		if (Manager.getbo("Permissions")) {

			if (!(p.hasPermission(Manager.get("MK2_Use")))) {

				return;
			}
		}

		// Returns early for items without meta, so getDisplayName below is never reached on null
		// meta.
		if (p.getItemInHand().getItemMeta() == null) {

			return;
		}

		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

			if ((e.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName()
					.equals(ChatColor.GOLD + "MK2"))) {

				if (!throwing.add(p)) {

					return;
				}

				Snowball g = p.getWorld().spawn(p.getEyeLocation(), Snowball.class);
				// mk2_explo matches this exact name to decide whether the snowball explodes.
				g.setCustomName("mk2");
				g.setShooter(p);
				// getDirection is a unit vector, so the throw speed is 0.7 blocks per tick along
				// the look direction.
				g.setVelocity(p.getLocation().getDirection().multiply(0.7));
				p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_CREEPER_PRIMED, 10, 1);

				ItemStack mk2 = new ItemStack(Material.YELLOW_DYE);
				ItemMeta mk2_meta = mk2.getItemMeta();
				mk2_meta.setDisplayName(ChatColor.GOLD + "MK2");
				mk2.setItemMeta(mk2_meta);

				// Five ticks after the throw, one matching MK2 is removed; until then this player
				// throws no other. removeItem matches on type and meta, so this rebuilt stack must
				// equal the held one.
				Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() {

					@Override
					public void run() {

						p.getInventory().removeItem(mk2);
						throwing.remove(p);

					}

				}, 5);

			} else if ((p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "MK2"))) {

				p.sendMessage("Error Mk_Functions.java");
			}

		}
	}

}
