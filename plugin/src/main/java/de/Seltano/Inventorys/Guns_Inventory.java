/*
 * Builds the menu titled "Guns": a 45-slot inventory with four guns, their rounds, two armour
 * pieces and several display-only items. Each call to inv() makes new item stacks and a new
 * inventory, so no state is kept or shared between calls. Each gun sits in column 0 of its own
 * row, with a black spacer in column 1 and its ammunition in column 2. Every other slot gets an
 * item from the fixed switch near the end, and any unlisted slot gets the red "Locked" pane.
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

/**
 * Holds only the static factory below, with no fields.
 */
public class Guns_Inventory {
	/**
	 * Returns a new, fully filled inventory, so every slot holds an item and none is left empty.
	 */
	public static Inventory inv() {
		// A null holder gives the inventory no owner. The size of 45 is five rows of nine, and
		// Bukkit requires chest sizes to be a multiple of 9.
		Inventory inv = Bukkit.createInventory(null, 45, ChatColor.GRAY + "Guns");

		// AK
		ItemStack ak = new ItemStack(Material.STRUCTURE_VOID);
		// addUnsafeEnchantment skips the applicability and level checks, so Sharpness can go on a
		// block item. Together with HIDE_ENCHANTS below, the stack shows the enchantment glint
		// without an enchantment line in its tooltip.
		ak.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta ak_meta = ak.getItemMeta();
		ak_meta.setDisplayName(ChatColor.GOLD + "(AK-47)");
		// Each gun has its own lore list with dashed separators around the stats, and the first
		// line tells the player to click.
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.WHITE + "-------------------");
		lore.add(ChatColor.LIGHT_PURPLE + "Click to Get");
		lore.add(ChatColor.GRAY + "BulletType: 7,62 × 39mm");
		lore.add(ChatColor.GRAY + "Weight: 4,3 kg(7.7lb)");
		lore.add(ChatColor.GRAY + "GunType: Assault rifle");
		lore.add(ChatColor.GRAY + "Country: Russia");
		lore.add(ChatColor.WHITE + "-------------------");
		ak_meta.setLore(lore);
		lore.clear();
		// Hides the Sharpness entry added above so only the name and lore show.
		ak_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		ak.setItemMeta(ak_meta);

		// Remingtion 870
		ItemStack remington = new ItemStack(Material.IRON_HORSE_ARMOR, 1);
		remington.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta remington_Meta = remington.getItemMeta();
		remington_Meta.setDisplayName(ChatColor.GOLD + "(Remington 870)");
		List<String> lore0 = new ArrayList<String>();
		lore0.add(ChatColor.WHITE + "-------------------");
		lore0.add(ChatColor.LIGHT_PURPLE + "Click to Get");
		lore0.add(ChatColor.GRAY + "BulletType: 12 gauge");
		lore0.add(ChatColor.GRAY + "Weight: 3.6 kg(7.0lb)");
		lore0.add(ChatColor.GRAY + "GunType: Shotgun");
		lore0.add(ChatColor.GRAY + "Country: USA");
		lore0.add(ChatColor.WHITE + "-------------------");
		remington_Meta.setLore(lore0);
		lore0.clear();
		remington_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		remington.setItemMeta(remington_Meta);

		// AK Bullet
		ItemStack akBullet = new ItemStack(Material.GREEN_DYE);
		// The ammunition items get the same hidden-glint treatment as the guns but have a name and
		// no lore.
		akBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta akBullet_Meta = akBullet.getItemMeta();
		akBullet_Meta.setDisplayName(ChatColor.GRAY + "(7,62 x 39mm round)");
		akBullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		akBullet.setItemMeta(akBullet_Meta);

		// Remmingtion 870 Bullet
		ItemStack remingtonBullet = new ItemStack(Material.RED_DYE);
		remingtonBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta remingtonBullet_Meta = remingtonBullet.getItemMeta();
		remingtonBullet_Meta.setDisplayName(ChatColor.GRAY + "(12 gauge)");
		remingtonBullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		remingtonBullet.setItemMeta(remingtonBullet_Meta);

		// Empty
		ItemStack empty = new ItemStack(Material.RED_STAINED_GLASS_PANE);
		// This red pane is the default filler the switch uses for every slot it does not list.
		ItemMeta empty_meta = empty.getItemMeta();
		empty_meta.setDisplayName(ChatColor.RED + "Locked");
		empty.setItemMeta(empty_meta);

		// Empty
		ItemStack empty1 = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta empty1_meta = empty1.getItemMeta();
		// A single space as the name means the black spacer pane shows an almost blank tooltip.
		empty1_meta.setDisplayName(" ");
		empty1.setItemMeta(empty1_meta);

		// HK417
		ItemStack HK = new ItemStack(Material.BLUE_DYE, 1);
		HK.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta HK_Meta = HK.getItemMeta();
		HK_Meta.setDisplayName(ChatColor.GOLD + "(HK417)");
		List<String> lore01 = new ArrayList<String>();
		lore01.add(ChatColor.WHITE + "-------------------");
		lore01.add(ChatColor.LIGHT_PURPLE + "Click to Get");
		lore01.add(ChatColor.GRAY + "BulletType: 7,62 × 51mm");
		lore01.add(ChatColor.GRAY + "Weight: 3,87 kg(8.5lb)");
		lore01.add(ChatColor.GRAY + "GunType: Battle rifle/Designated");
		lore01.add(ChatColor.GRAY + "Country: Germany");
		lore01.add(ChatColor.WHITE + "-------------------");
		HK_Meta.setLore(lore01);
		lore01.clear();
		HK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		HK.setItemMeta(HK_Meta);

		// HK417 Bullet
		ItemStack HKBullet = new ItemStack(Material.BROWN_DYE);
		HKBullet.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta Bullet_Meta = HKBullet.getItemMeta();
		Bullet_Meta.setDisplayName(ChatColor.GRAY + "(7,62 x 51mm round)");
		Bullet_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		HKBullet.setItemMeta(Bullet_Meta);

		// Glock-17
		ItemStack Glock = new ItemStack(Material.PURPLE_DYE);
		Glock.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta Glock_meta = Glock.getItemMeta();
		Glock_meta.setDisplayName(ChatColor.GOLD + "(Glock-17)");
		List<String> Glock_lore = new ArrayList<String>();
		Glock_lore.add(ChatColor.WHITE + "-------------------");
		Glock_lore.add(ChatColor.LIGHT_PURPLE + "Click to Get");
		Glock_lore.add(ChatColor.GRAY + "BulletType: 9x19mm");
		Glock_lore.add(ChatColor.GRAY + "Weight: 0.625 kg(1.377lb)");
		Glock_lore.add(ChatColor.GRAY + "GunType: HandGun");
		Glock_lore.add(ChatColor.GRAY + "Country: Austria");
		Glock_lore.add(ChatColor.WHITE + "-------------------");
		Glock_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Glock_meta.setLore(Glock_lore);
		Glock_lore.clear();
		Glock.setItemMeta(Glock_meta);

		// Glock-17 Bullet
		ItemStack Bullet_glock = new ItemStack(Material.CYAN_DYE);
		Bullet_glock.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		ItemMeta Bullet_glock_Meta = Bullet_glock.getItemMeta();
		Bullet_glock_Meta.setDisplayName(ChatColor.GRAY + "(9x19mm round)");
		Bullet_glock_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Bullet_glock.setItemMeta(Bullet_glock_Meta);

		// MK2
		ItemStack mk2 = new ItemStack(Material.YELLOW_DYE);
		ItemMeta mk2_meta = mk2.getItemMeta();
		mk2_meta.setDisplayName(ChatColor.GOLD + "(MK2)");
		mk2.setItemMeta(mk2_meta);

		// Chestplate
		ItemStack Chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		// Level 10 is above Projectile Protection's normal maximum, which is why the unsafe
		// variant is used.
		Chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
		ItemMeta Chestplate_meta = Chestplate.getItemMeta();
		List<String> Chestplate_lore = new ArrayList<String>();
		Chestplate_lore.add(ChatColor.WHITE + "-------------------");
		Chestplate_lore.add(ChatColor.GRAY + "Your speed will be slowed down");
		Chestplate_lore.add(ChatColor.GRAY + "because the vest is very heavy");
		Chestplate_lore.add(ChatColor.WHITE + "-------------------");
		// The lore warns about slowness, but no effect is applied to the item in this method.
		Chestplate_meta.setDisplayName(ChatColor.GOLD + "(Soilder Bulletproof Vest)");
		Chestplate_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Chestplate_meta.setLore(Chestplate_lore);
		Chestplate.setItemMeta(Chestplate_meta);

		// Helmet
		ItemStack Helmet = new ItemStack(Material.CHAINMAIL_HELMET);
		// The helmet gets the same level-10 Projectile Protection as the vest but has no lore.
		Helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
		ItemMeta Helmet_meta = Helmet.getItemMeta();
		Helmet_meta.setDisplayName(ChatColor.GOLD + "(Soilder Helmet)");
		Helmet_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		Helmet.setItemMeta(Helmet_meta);

		// Chest_Texture
		String Chest_Texture_Base64 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNThiYzhmYTcxNmNhZGQwMDRiODI4Y2IyN2NjMGY2ZjZhZGUzYmU0MTUxMTY4OGNhOWVjZWZmZDE2NDdmYjkifX19";
		// SkullCreator.itemFromBase64 turns the texture string into a head item, and the ItemStack
		// copy constructor wraps that result before its name is set.
		ItemStack Chest_Texture = new ItemStack(SkullCreator.itemFromBase64(Chest_Texture_Base64));
		ItemMeta Chest_Texture_meta = Chest_Texture.getItemMeta();
		Chest_Texture_meta.setDisplayName(ChatColor.GOLD + "Get The ResourcePack");
		Chest_Texture.setItemMeta(Chest_Texture_meta);

		// Battle Player SKull
		String BattlePlayer_Base64 = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGNiYWVhZDkzMWJlNTdkODU4NDE2ZWVlNGU1ZWY5ZjU5Mjg2MDg5NTM1OGU3ZTZkNTJhMmVkZTc3YzEzMmU5MyJ9fX0=";
		// Built the same way as the texture head above, with a red name instead of a gold one.
		ItemStack BattlePlayer = new ItemStack(SkullCreator.itemFromBase64(BattlePlayer_Base64));
		ItemMeta BattlePlayer_Meta = BattlePlayer.getItemMeta();
		BattlePlayer_Meta.setDisplayName(ChatColor.RED + "BattlePlayer");
		BattlePlayer.setItemMeta(BattlePlayer_Meta);

		// Walks all 45 slots once, so every index from 0 to 44 is written exactly once.
		for (int i = 0; i < 45; i++) {

			// The switch places items in a fixed layout. Row r starts at slot 9*r, so the AK-47 is
			// in slot 0, the Remington in 9, the HK417 in 18, the Glock in 27 and the head in 36,
			// with ammunition two slots to the right of each gun. Column 8 holds the helmet in
			// slot 8, the vest in 17 and the texture head in 44.
			switch (i) {
			case (0): {
				inv.setItem(i, ak);
				break;
			}
			case (1): {
				inv.setItem(i, empty1);
				break;
			}
			case (2): {
				inv.setItem(i, akBullet);
				break;
			}
			case (5): {
				inv.setItem(i, empty1);
				break;
			}
			case (6): {
				inv.setItem(i, mk2);
				break;
			}
			case (7): {
				inv.setItem(i, empty1);
				break;
			}
			case (8): {
				// The helmet goes in slot 8, the last column of the first row.
				inv.setItem(i, Helmet);
				break;
			}
			case (9): {
				inv.setItem(i, remington);
				break;
			}
			case (10): {
				inv.setItem(i, empty1);
				break;
			}
			case (11): {
				inv.setItem(i, remingtonBullet);
				break;
			}
			case (14): {
				inv.setItem(i, empty1);
				break;
			}
			case (16): {
				inv.setItem(i, empty1);
				break;
			}
			case (17): {
				// The vest goes in slot 17, directly below the helmet.
				inv.setItem(i, Chestplate);
				break;
			}
			case (18): {
				inv.setItem(i, HK);
				break;
			}
			case (19): {
				inv.setItem(i, empty1);
				break;
			}
			case (20): {
				inv.setItem(i, HKBullet);
				break;
			}
			case (23): {
				inv.setItem(i, empty1);
				break;
			}
			case (25): {
				inv.setItem(i, empty1);
				break;
			}
			case (27): {
				inv.setItem(i, Glock);
				break;
			}
			case (28): {
				inv.setItem(i, empty1);
				break;
			}
			case (29): {
				inv.setItem(i, Bullet_glock);
				break;
			}
			case (32): {
				inv.setItem(i, empty1);
				break;
			}
			case (34): {
				inv.setItem(i, empty1);
				break;
			}
			case (36): {
				// Slot 36 starts the fifth row, which has no gun, so the named head takes the
				// first column instead.
				inv.setItem(i, BattlePlayer);
				break;
			}
			case (37): {
				inv.setItem(i, empty1);
				break;
			}
			case (41): {
				inv.setItem(i, empty1);
				break;
			}
			case (43): {
				inv.setItem(i, empty1);
				break;
			}
			// Slot 44 is the last slot of the 45, the bottom-right corner.
			case 44:
				inv.setItem(i, Chest_Texture);
				break;
			// Any index not matched above falls here. For example, slots 3 and 4 become red
			// "Locked" panes.
			default: {
				inv.setItem(i, empty);
				break;
			}
			}

		}
		// The caller gets the filled inventory and is responsible for showing it to a player.
		return inv;

	}
}
