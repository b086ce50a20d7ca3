/*
 * Spawns a level-1 soldier boss: an adult zombie at the given player's location, with a visible
 * colored name, a glow outline, 100 health and a Glock item in its off hand. The Glock is rebuilt
 * on each call like the menu's Glock, but with a shoot hint instead of the click hint and without
 * the hidden enchantment.
 */
package de.Seltano.CreaturesClass;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Soilder_LvL_1 {

    /**
     * This yellow suffix is appended at 506, giving a name of white brackets around a dark-red
     * "SoilderBoss" followed by a yellow " LvL 1".
     */
    private static String lvl1 = ChatColor.YELLOW + " LvL 1";




    public static void spawn(Player p){
        ItemStack Glock = new ItemStack(Material.PURPLE_DYE);
        ItemMeta Glock_meta = Glock.getItemMeta();
        Glock_meta.setDisplayName(ChatColor.GOLD +"Glock-17");
        List<String> Glock_lore = new ArrayList<>();
        Glock_lore.add(ChatColor.WHITE + "-------------------");
        Glock_lore.add(ChatColor.GRAY + "RightClick to shoot");
        Glock_lore.add(ChatColor.GRAY + "BulletType: 9x19mm");
        Glock_lore.add(ChatColor.GRAY + "Weight: 0.625 kg(1.377lb)");
        Glock_lore.add(ChatColor.GRAY + "GunType: HandGun");
        Glock_lore.add(ChatColor.WHITE + "-------------------");
        Glock_meta.setLore(Glock_lore);
        Glock_lore.clear();
        Glock.setItemMeta(Glock_meta);


        // Spawns at the player who ran the command.
        Location loc = p.getLocation();
        World world = p.getWorld();
        Entity e = world.spawnEntity(loc, EntityType.ZOMBIE);
        e.setCustomName(ChatColor.WHITE +"["+ ChatColor.DARK_RED +"SoilderBoss"+ChatColor.WHITE + "]" +lvl1);
        e.setGlowing(true);
        e.setCustomNameVisible(true);
        // The cast holds because the entity was spawned with EntityType.ZOMBIE at 505.
        Zombie z = (Zombie) e;
        // Forces an adult body, even if the zombie spawned as a baby.
        z.setBaby(false);
        // A zombie's maximum is 20, and a health above the maximum is refused.
        z.setMaxHealth(100);
        z.setHealth(100);
        // Only the off hand is set, so the main hand keeps whatever the zombie spawned with.
        z.getEquipment().setItemInOffHand(Glock);



    }

}
