package de.Seltano.Commands.BattlePlayer;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InvClick implements Listener {

	/**
	 * Nothing can be taken out of the BattlePlayer menu. The disc in slot 2 plays the song as
	 * /music.play does.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getView().getTitle().equals(ChatColor.GOLD + "BattlePlayer")) {
			e.setCancelled(true);
			if (e.getRawSlot() == 2) {
				((Player) e.getWhoClicked()).performCommand("music.play");
			}
		}
	}
}
