/*
 * Spawns a boss zombie at the calling player's location, holding an AK-47 (a structure void item
 * with gun lore) and wearing a vest and helmet built like the ones Bulletproof_vest and Helmet
 * give, with speed and harming effects, 20 health and a visible name. It then shows 100 lightning
 * strikes on the zombie and adds four skeletons there. No permission is checked; non-player
 * senders get false.
 */
package de.Seltano.Commands.Mobs;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarFlag;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Soilder_LvL_10 implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)){
            return false;
        }
        Player p = (Player) sender;
        Location loc = p.getLocation();
        // The boss spawns where the player stands, in the player's world.
        Zombie z = (Zombie) p.getWorld().spawnEntity(loc, EntityType.ZOMBIE);

        BossBar b = Bukkit.createBossBar("Test", BarColor.GREEN, BarStyle.SOLID, BarFlag.PLAY_BOSS_MUSIC);
        b.setVisible(true);

        ItemStack AK = new ItemStack(Material.STRUCTURE_VOID, 1);
        // The sharpness enchantment is hidden by HIDE_ENCHANTS below, so the tooltip lists no
        // enchantment.
        AK.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
        ItemMeta AK_Meta = AK.getItemMeta();
        AK_Meta.setDisplayName(ChatColor.GOLD + "AK-47");

        List<String> lore0 = new ArrayList<>();
        lore0.add(ChatColor.WHITE + "-------------------");
        lore0.add(ChatColor.GRAY + "RightClick to shoot");
        lore0.add(ChatColor.GRAY + "BulletType: 7,62 × 39mm");
        lore0.add(ChatColor.GRAY + "Weight: 4,3 kg(7.7lb)");
        lore0.add(ChatColor.GRAY + "GunType: Assault rifle");
        lore0.add(ChatColor.WHITE + "-------------------");
        AK_Meta.setLore(lore0);

        lore0.clear();

        AK_Meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        AK.setItemMeta(AK_Meta);

        ItemStack Chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
        Chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
        ItemMeta Chestplate_meta = Chestplate.getItemMeta();
        // This green name matches what ArmourScheduler searches for, but that scheduler checks
        // only player inventories, not mobs.
        Chestplate_meta.setDisplayName(ChatColor.GREEN + "Soilder Bulletproof Vest");
        Chestplate_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Chestplate.setItemMeta(Chestplate_meta);

        ItemStack Helmet = new ItemStack(Material.CHAINMAIL_HELMET);
        Helmet.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 10);
        ItemMeta Helmet_meta = Helmet.getItemMeta();
        Helmet_meta.setDisplayName(ChatColor.GREEN + "Soilder Helmet");
        Helmet_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        Helmet.setItemMeta(Helmet_meta);

        z.getEquipment().setItemInMainHand(AK);
        z.getEquipment().setChestplate(Chestplate);
        z.getEquipment().setHelmet(Helmet);
        // 9999 ticks is about 500 seconds (9999 / 20), a little over eight minutes; amplifier 2
        // means level III, and the same holds for harming below.
        z.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 9999, 2));
        z.addPotionEffect(new PotionEffect(PotionEffectType.HARM, 9999, 2));
        // 20.0 is a zombie's default maximum health, so this sets it to full.
        z.setHealth(20.0);
        z.setCustomName("Soilder-Boss LvL 10");
        z.setCustomNameVisible(true);

        Location ZLoc = z.getLocation();

        // strikeLightningEffect shows lightning without damage or fire, so the 100 strikes are
        // only visual.
        for (int i = 0; i < 100; i++) {
            z.getWorld().strikeLightningEffect(ZLoc);
        }

        // Four skeletons spawn on the zombie's location.
        p.getWorld().spawnEntity(ZLoc, EntityType.SKELETON);
        p.getWorld().spawnEntity(ZLoc, EntityType.SKELETON);
        p.getWorld().spawnEntity(ZLoc, EntityType.SKELETON);
        p.getWorld().spawnEntity(ZLoc, EntityType.SKELETON);


        return true;
    }
}
