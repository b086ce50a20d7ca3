/*
 * Builds the gun-shop menu, a 45-slot, five-row inventory with no holder and a gray "Guns" title.
 * Each call makes fresh item stacks: four guns with descriptive lore, their ammunition, two armor
 * pieces, an MK2 item, filler panes and a resource-pack head. One pass over indices 0 to 44 then
 * places an item in each slot. A slot index maps to row index/9 and column index%9, so each gun
 * sits in column 0, with a black spacer in column 1 and its ammunition in column 2.
 */
package de.Seltano.Inventorys;

import de.Seltano.Creator.SkullCreator;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Guns_Inventory {

    public static Inventory inv() {

        Inventory inv1 = Bukkit.createInventory(null, 45, ChatColor.GRAY + "Guns");
        //Guns
        ItemStack ak = new ItemStack(Material.STRUCTURE_VOID);
        // A level-1 Sharpness enchantment gives the item the enchanted glint, and the
        // HIDE_ENCHANTS flag at 116 keeps the enchantment line off its tooltip; the other guns,
        // the bullets and the armor repeat this pattern.
        ak.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta ak_meta = ak.getItemMeta();
        ak_meta.setDisplayName(ChatColor.GOLD + "(AK-47)");
        // The lore lines show under the name in this order: a white rule, the click hint, caliber,
        // weight, gun type and a closing rule.
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.WHITE + "-------------------");
        lore.add(ChatColor.LIGHT_PURPLE + "Click to Get");
        lore.add(ChatColor.GRAY + "BulletType: 7,62 × 39mm");
        lore.add(ChatColor.GRAY + "Weight: 4,3 kg(7.7lb)");
        lore.add(ChatColor.GRAY + "GunType: Assault rifle");
        lore.add(ChatColor.WHITE + "-------------------");
        ak_meta.setLore(lore);
        lore.clear();
        ak_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        ak.setItemMeta(ak_meta);

        // An amount of 1 is what the one-argument constructor gives anyway.
        ItemStack remington = new ItemStack(Material.IRON_HORSE_ARMOR,1);
        remington.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta remington_Meta = remington.getItemMeta();
        remington_Meta.setDisplayName(ChatColor.GOLD  + "(Remington 870)");
        List<String> lore0 = new ArrayList<>();
        lore0.add(ChatColor.WHITE + "-------------------");
        lore0.add(ChatColor.LIGHT_PURPLE + "Click to Get");
        lore0.add(ChatColor.GRAY + "BulletType: 12 gauge");
        lore0.add(ChatColor.GRAY + "Weight: 3.6 kg(7.0lb)");
        lore0.add(ChatColor.GRAY + "GunType: Shotgun");
        lore0.add(ChatColor.WHITE + "-------------------");
        remington_Meta.setLore(lore0);
        lore0.clear();
        remington_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        remington.setItemMeta(remington_Meta);





        //Bullets
        ItemStack akBullet = new ItemStack(Material.GREEN_DYE);
        // Bullet items get the same hidden glint but only a gray name, with no lore.
        akBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta akBullet_Meta = akBullet.getItemMeta();
        akBullet_Meta.setDisplayName(ChatColor.GRAY + "(7,62 x 39mm round)");
        akBullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        akBullet.setItemMeta(akBullet_Meta);

        ItemStack remingtonBullet = new ItemStack(Material.RED_DYE);
        remingtonBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta remingtonBullet_Meta = remingtonBullet.getItemMeta();
        remingtonBullet_Meta.setDisplayName(ChatColor.GRAY + "(12 gauge)");
        remingtonBullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        remingtonBullet.setItemMeta(remingtonBullet_Meta);

        //Empty
        ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
        ItemMeta empty_meta = empty.getItemMeta();
        empty_meta.setDisplayName(ChatColor.RED + "Locked");
        empty.setItemMeta(empty_meta);

        // Naming the pane with a single space keeps its hover name visibly blank.
        ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
        ItemMeta empty1_meta = empty1.getItemMeta();
        empty1_meta.setDisplayName(" ");
        empty1.setItemMeta(empty1_meta);


        //HK417
        ItemStack HK = new ItemStack(Material.BLUE_DYE  , 1);
        HK.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta HK_Meta = HK.getItemMeta();
        HK_Meta.setDisplayName(ChatColor.GOLD + "(HK417)");
        List<String> lore01 = new ArrayList<>();
        lore01.add(ChatColor.WHITE + "-------------------");
        lore01.add(ChatColor.LIGHT_PURPLE + "Click to Get");
        lore01.add(ChatColor.GRAY + "BulletType: 7,62 × 51mm");
        lore01.add(ChatColor.GRAY + "Weight: 3,87 kg(8.5lb)");
        lore01.add(ChatColor.GRAY + "GunType: Battle rifle/Designated");
        lore01.add(ChatColor.WHITE + "-------------------");
        HK_Meta.setLore(lore01);
        lore01.clear();
        HK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        HK.setItemMeta(HK_Meta);

        ItemStack HKBullet = new ItemStack(Material.BROWN_DYE);
        HKBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL,1);
        ItemMeta Bullet_Meta = HKBullet.getItemMeta();
        Bullet_Meta.setDisplayName(ChatColor.GRAY + "(7,62 x 51mm round)");
        Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        HKBullet.setItemMeta(Bullet_Meta);

        //Glock
        ItemStack Glock = new ItemStack(Material.PURPLE_DYE);
        Glock.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta Glock_meta = Glock.getItemMeta();
        Glock_meta.setDisplayName(ChatColor.GOLD +"(Glock-17)");
        List<String> Glock_lore = new ArrayList<>();
        Glock_lore.add(ChatColor.WHITE + "-------------------");
        Glock_lore.add(ChatColor.LIGHT_PURPLE + "Click to Get");
        Glock_lore.add(ChatColor.GRAY + "BulletType: 9x19mm");
        Glock_lore.add(ChatColor.GRAY + "Weight: 0.625 kg(1.377lb)");
        Glock_lore.add(ChatColor.GRAY + "GunType: HandGun");
        Glock_lore.add(ChatColor.WHITE + "-------------------");
        // Here the flag is added before setLore; the order has no effect, because both calls only
        // change the meta, which is applied at 205.
        Glock_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Glock_meta.setLore(Glock_lore);
        Glock_lore.clear();
        Glock.setItemMeta(Glock_meta);

        ItemStack Bullet_glock = new ItemStack(Material.CYAN_DYE);
        Bullet_glock.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta Bullet_glock_Meta = Bullet_glock.getItemMeta();
        Bullet_glock_Meta.setDisplayName(ChatColor.GRAY + "(9x19mm round)");
        Bullet_glock_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Bullet_glock.setItemMeta(Bullet_glock_Meta);

        //MK2
        ItemStack mk2 = new ItemStack(Material.YELLOW_DYE);
        ItemMeta mk2_meta = mk2.getItemMeta();
        mk2_meta.setDisplayName(ChatColor.GOLD+ "(MK2)");
        mk2.setItemMeta(mk2_meta);

        //Chestplate
        ItemStack Chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
        // addUnsafeEnchantment skips the normal level cap, which lets Projectile Protection reach
        // level 10, well above what an enchanting table gives.
        Chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
        ItemMeta Chestplate_meta = Chestplate.getItemMeta();
        List<String> Chestplate_lore = new ArrayList<>();
        Chestplate_lore.add(ChatColor.WHITE + "-------------------");
        Chestplate_lore.add(ChatColor.GRAY + "Your speed will be slowed down");
        Chestplate_lore.add(ChatColor.GRAY + "because the vest is very heavy");
        Chestplate_lore.add(ChatColor.WHITE + "-------------------");
        // The name is set after the lore; the order does not matter, because everything is applied
        // together at 232.
        Chestplate_meta.setDisplayName(ChatColor.GOLD + "(Soilder Bulletproof Vest)");
        Chestplate_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Chestplate_meta.setLore(Chestplate_lore);
        Chestplate.setItemMeta(Chestplate_meta);

        //Helmet
        ItemStack Helmet = new ItemStack(Material.CHAINMAIL_HELMET);
        // The helmet gets the same level-10 projectile protection as the vest but carries no lore.
        Helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
        ItemMeta Helmet_meta = Helmet.getItemMeta();
        Helmet_meta.setDisplayName(ChatColor.GOLD + "(Soilder Helmet)");
        Helmet_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Helmet.setItemMeta(Helmet_meta);


        // The Base64 string is passed unchanged to SkullCreator.itemFromBase64 on the next line.
        String Chest_Texture_Base64 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNThiYzhmYTcxNmNhZGQwMDRiODI4Y2IyN2NjMGY2ZjZhZGUzYmU0MTUxMTY4OGNhOWVjZWZmZDE2NDdmYjkifX19";
        // The head returned by SkullCreator is wrapped in a new ItemStack, whose meta is then
        // renamed.
        ItemStack Chest_Texture = new ItemStack(SkullCreator.itemFromBase64(Chest_Texture_Base64));
        ItemMeta Chest_Texture_meta = Chest_Texture.getItemMeta();
        Chest_Texture_meta.setDisplayName(ChatColor.GOLD + "Get The ResourcePack");
        Chest_Texture.setItemMeta(Chest_Texture_meta);


        // Each of the 45 slots is written exactly once, so none is left empty.
        for (int i = 0; i < 45; i++) {
            switch (i) {
                // Row 0 starts with the AK in slot 0, a spacer in slot 1 and its bullets in slot
                // 2; slots 3 and 4 fall through to the Locked pane.
                case 0:
                    inv1.setItem(i, ak);
                    break;
                case 1:
                    inv1.setItem(i, empty1);
                    break;
                case 2:
                    inv1.setItem(i, akBullet);
                    break;
                // Spacers in columns 5 and 7 frame column 6, where only row 0 holds an item (MK2);
                // column 8 holds the armor, with the helmet at 8 and the vest at 17.
                case 5:
                    inv1.setItem(i, empty1);
                    break;
                case 6:
                    inv1.setItem(i, mk2);
                    break;
                case 7:
                    inv1.setItem(i, empty1);
                    break;
                case 8:
                    inv1.setItem(i, Helmet);
                    break;
                // Rows 1 to 3 begin at slots 9, 18 and 27 with the Remington, HK417 and Glock,
                // each with a spacer at +1 and its ammunition at +2.
                case 9:
                    inv1.setItem(i, remington);
                    break;
                case 10:
                    inv1.setItem(i, empty1);
                    break;
                case 11:
                    inv1.setItem(i, remingtonBullet);
                    break;
                // Slots 14 and 16 are columns 5 and 7 of row 1; slot 15 between them has no case
                // and so becomes Locked.
                case 14:
                    inv1.setItem(i, empty1);
                    break;
                case 16:
                    inv1.setItem(i, empty1);
                    break;
                case 17:
                    inv1.setItem(i, Chestplate);
                    break;
                case 18:
                    inv1.setItem(i, HK);
                    break;
                case 19:
                    inv1.setItem(i, empty1);
                    break;
                case 20:
                    inv1.setItem(i, HKBullet);
                    break;
                case 23:
                    inv1.setItem(i, empty1);
                    break;
                case 25:
                    inv1.setItem(i, empty1);
                    break;
                case 27:
                    inv1.setItem(i, Glock);
                    break;
                case 28:
                    inv1.setItem(i, empty1);
                    break;
                case 29:
                    inv1.setItem(i, Bullet_glock);
                    break;
                case 32:
                    inv1.setItem(i, empty1);
                    break;
                case 34:
                    inv1.setItem(i, empty1);
                    break;
                // Row 4 (slots 36–44) has no gun: its spacers are at 37, 41 and 43, and the
                // resource-pack head takes the bottom-right slot 44.
                case 37:
                    inv1.setItem(i, empty1);
                    break;
                case 41:
                    inv1.setItem(i, empty1);
                    break;
                case 43:
                    inv1.setItem(i, empty1);
                    break;
                case 44:
                    inv1.setItem(i, Chest_Texture);
                    break;
                // The default branch covers 18 slots: 3, 4, 12, 13, 15, 21, 22, 24, 26, 30, 31,
                // 33, 35, 36, 38, 39, 40 and 42.
                default:
                    inv1.setItem(i, empty);
            }
        }



        // The inventory is returned without being opened, so the caller decides whom to show it
        // to.
        return inv1;
    }

}
