/*
 * Builds a new five-slot hopper menu on each call and returns it without opening it. The middle
 * slot holds a music disc named "Warrior Rising" and the other four hold red "Locked" panes.
 */
package de.Seltano.Commands.BattlePlayer;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BattlePlayer{


	public static Inventory BattlePlayerINV() {

		// The holder is null, so the menu belongs to no block or entity. The HOPPER type fixes its
		// size at five slots, indexes 0 to 4.
		Inventory PlayerINV = Bukkit.createInventory(null, InventoryType.HOPPER, ChatColor.GOLD + "BattlePlayer");

		ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED + "Locked");
        empty.setItemMeta(empty_meta);


		ItemStack Song1 = new ItemStack(Material.MUSIC_DISC_MELLOHI);
		ItemMeta Song1_Meta = Song1.getItemMeta();
		Song1_Meta.setDisplayName(ChatColor.GOLD + "Warrior Rising");
		List<String> SongLore1 = new ArrayList<String>();
		SongLore1.add(ChatColor.DARK_GRAY + "Ean Grimm");
		Song1_Meta.setLore(SongLore1);
		SongLore1.clear();
		Song1.setItemMeta(Song1_Meta);


		// Index 2 is the centre slot and gets the disc; indexes 0, 1, 3 and 4 all receive the same
		// pane stack.
		for (int i = 0; i < 5; i++) {

			switch (i) {
			case (2):
				PlayerINV.setItem(i, Song1);
				break;

			default:
				PlayerINV.setItem(i, empty);
				break;


			}

		}

		return PlayerINV;

	}

}
