/*
 * Handles a landed snowball that the click listener named "mk2" by spawning primed TNT where it
 * hit. An explosion sound is then scheduled at the same spot.
 */
package de.Seltano.Commands.Granate;

import de.Seltano.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class mk2_explo implements Listener {

	@EventHandler
	public void onHit(ProjectileHitEvent e) {

		Projectile entity = e.getEntity();

		// Every other projectile, including snowballs with another name or none, passes through
		// untouched.
		if (!(entity instanceof Snowball) || !"mk2".equals(entity.getCustomName())) {
			return;
		}


		final Location loc = entity.getLocation();


        System.out.println(loc.getBlock().getType());

		final TNTPrimed tnt = (TNTPrimed) entity.getWorld().spawnEntity(loc, EntityType.PRIMED_TNT);
		// At 20 ticks per second, a 10-tick fuse makes the TNT go off half a second after impact.
		tnt.setFuseTicks(10);
		tnt.setCustomNameVisible(false);

		// This task waits 20 ticks, so the sound plays one second after impact and after the TNT
		// has already exploded.
		Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() {

			@Override
			public void run() {

				tnt.getWorld().playSound(loc, Sound.ENTITY_GENERIC_EXPLODE, 10, 1);

			}

		}, 20);

	}

}
