package de.Seltano.Listener;

import de.Seltano.Main.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	/**
	 * Gives a joining player the notice that onEnable sends only to players already online.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.getPlayer().sendMessage(main.prefix + "Check the new BattlePLayer!!!!!!!");
	}
}
