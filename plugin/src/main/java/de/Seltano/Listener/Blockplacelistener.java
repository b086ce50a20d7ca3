package de.Seltano.Listener;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class Blockplacelistener implements Listener {

	/**
	 * The AK-47 is a structure void item: a right click on a block fires it and places nothing.
	 */
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		ItemMeta meta = e.getItemInHand().getItemMeta();
		if (meta != null && meta.getDisplayName().equals(ChatColor.GOLD + "AK-47")) {
			e.setCancelled(true);
		}
	}
}
