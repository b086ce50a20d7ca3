/*
 * Builds a five-slot hopper menu with a gray "Textures" title that offers two resource-pack
 * choices. Each call makes new items: a book named "lite version" with the lore "2D", a book named
 * "Normal version" with the lore "3D", and a black pane with a blank name. The loop over slots 0
 * to 4 puts the books in slots 1 and 3 and the pane in slots 0, 2 and 4, so the two choices sit
 * apart with filler around them.
 */
package de.Seltano.Inventorys;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Textures {

    public static Inventory inv (){

        // The hopper type fixes the size at 5 slots, which is why the loop below stops at 5.
        Inventory inv2 = Bukkit.createInventory(null, InventoryType.HOPPER, ChatColor.GRAY + "Textures");

        ItemStack Tex_lite = new ItemStack(Material.BOOK);
        ItemMeta Tex_lite_meta = Tex_lite.getItemMeta();
        Tex_lite_meta.setDisplayName(ChatColor.GOLD + "lite version");
        List<String> Tex_Lite_lore = new ArrayList<>();
        // The lore strings carry no color code, so they show in the tooltip's default color.
        Tex_Lite_lore.add("2D");
        Tex_lite_meta.setLore(Tex_Lite_lore);
        Tex_lite.setItemMeta(Tex_lite_meta);

        ItemStack Tex_normal = new ItemStack(Material.BOOK);
        ItemMeta Tex_normal_meta = Tex_normal.getItemMeta();
        Tex_normal_meta.setDisplayName(ChatColor.GOLD + "Normal version");
        List<String> Tex_normal_lore = new ArrayList<>();
        Tex_normal_lore.add("3D");
        Tex_normal_meta.setLore(Tex_normal_lore);
        Tex_normal.setItemMeta(Tex_normal_meta);

        ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(" ");
        empty.setItemMeta(empty_meta);


        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 1:
                    inv2.setItem(i, Tex_lite);
                    break;
                case 3:
                    inv2.setItem(i,Tex_normal);
                    break;
                default:
                    inv2.setItem(i, empty);
            }
        }
        return inv2;
    }

}
