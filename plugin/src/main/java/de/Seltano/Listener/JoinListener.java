/*
 * On every join, if the config flag ResourcePack-Enable is true, sends the player the resource
 * pack found under the key ResourcePack.
 */
package de.Seltano.Listener;

import de.Seltano.Config.Manager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		if(Manager.getbo("ResourcePack-Enable")) {
			p.setResourcePack(Manager.get("ResourcePack"));
		}

	}
	

	

}
