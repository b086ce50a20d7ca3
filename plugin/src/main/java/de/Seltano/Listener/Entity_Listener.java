package de.Seltano.Listener;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class Entity_Listener implements Listener {

	/**
	 * Every gun's bullet is an arrow. Once it lands it is removed, so it can't be picked up.
	 */
	@EventHandler
	public void onHit(ProjectileHitEvent e) {
		if (e.getEntity() instanceof Arrow && e.getEntity().getShooter() instanceof Player) {
			e.getEntity().remove();
		}
	}
}
