package de.Seltano.Listener;

import de.Seltano.Commands.BattlePlayer.BattlePlayer;
import de.Seltano.Config.Manager;
import de.Seltano.Inventorys.Textures;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Inventoryclickevent implements Listener {

	/**
	 * Nothing can be taken out of the Guns or the Textures menu. A click on an item runs the
	 * command that gives it, so the same permission rules hold; the slots are those that
	 * Guns_Inventory and Textures give the items.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String title = e.getView().getTitle();
		if (title.equals(ChatColor.GRAY + "Guns")) {
			e.setCancelled(true);
			switch (e.getRawSlot()) {
			case 0: p.performCommand("guns.ak"); break;
			case 2: p.performCommand("guns.ak.bullet"); break;
			case 6: p.performCommand("explosiv.mk2"); break;
			case 8: p.performCommand("armor.soilder.helmet"); break;
			case 9: p.performCommand("guns.remington"); break;
			case 11: p.performCommand("guns.remington.bullet"); break;
			case 17: p.performCommand("armor.soilder.chestplate"); break;
			case 18: p.performCommand("guns.hk"); break;
			case 20: p.performCommand("guns.hk.bullet"); break;
			case 27: p.performCommand("guns.glock17"); break;
			case 29: p.performCommand("guns.glock17.bullet"); break;
			case 36: p.openInventory(BattlePlayer.BattlePlayerINV()); break;
			case 44: p.openInventory(Textures.inv()); break;
			default: break;
			}
		} else if (title.equals(ChatColor.GRAY + "Textures")) {
			e.setCancelled(true);
			// Only the 2D book has a pack; the 3D one has none anywhere in the code.
			if (e.getRawSlot() == 1) {
				p.setResourcePack(Manager.get("ResourcePack"));
				p.closeInventory();
			}
		}
	}
}
