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
    public static Inventory inv()
    {
        // The null holder means the inventory belongs to no block or entity; the gray title is
        // what players see.
        Inventory inventory = Bukkit.createInventory(null, InventoryType.HOPPER,ChatColor.GRAY + "Textures");
        ItemStack Tex_lite = new ItemStack(Material.BOOK);
        ItemMeta Tex_lite_meta = Tex_lite.getItemMeta();
        Tex_lite_meta.setDisplayName(ChatColor.GOLD + "Standart version");
        List<String> Tex_Lite_lore = new ArrayList<>();
        Tex_Lite_lore.add("2D");
        Tex_lite_meta.setLore(Tex_Lite_lore);
        Tex_lite.setItemMeta(Tex_lite_meta);

        ItemStack Tex_normal = new ItemStack(Material.BOOK);
        ItemMeta Tex_normal_meta = Tex_normal.getItemMeta();
        Tex_normal_meta.setDisplayName(ChatColor.GOLD + "Performence version (EarlyAcces)");
        List<String> Tex_normal_lore = new ArrayList<>();
        Tex_normal_lore.add("3D");
        Tex_normal_meta.setLore(Tex_normal_lore);
        Tex_normal.setItemMeta(Tex_normal_meta);

        ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(" ");
        empty.setItemMeta(empty_meta);

        // A hopper has slots 0 to 4, so i covers all five: slot 1 gets the 2D book, slot 3 gets
        // the 3D book, and slots 0, 2 and 4 get panes.
        for (int i = 0;i < 5; i++){
            switch (i)
            {
                case 1: inventory.setItem(i,Tex_lite);break;
                case 3: inventory.setItem(i,Tex_normal);break;

                default: inventory.setItem(i,empty);
            }
        }
        return inventory;
    }
}
