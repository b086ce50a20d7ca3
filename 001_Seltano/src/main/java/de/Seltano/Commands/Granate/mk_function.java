/*
 * Throws the MK2 grenade: when a player with the MK2_Use permission right-clicks holding an item
 * named gold MK2, a snowball named mk2 is launched from the eyes for mk2_explo to detonate, a
 * creeper fuse sound plays, and five ticks later one MK2 item leaves the inventory. The throwing
 * set, shared by the click handler and the delayed task, blocks a second throw by the same player
 * until that task runs.
 */
package de.Seltano.Commands.Granate;

import de.Seltano.Config.Manager;
import de.Seltano.Main.main;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class mk_function implements Listener {

    /**
     * Players whose thrown grenade has not left the inventory yet. They throw no other until it has.
     */
    private HashSet<Player> throwing = new HashSet<>();

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission(Manager.get("MK2_Use"))) {
            // Items with no meta carry no display name, so they are ignored before the name is
            // read below.
            if(p.getItemInHand().getItemMeta() == null) {
                return;
            }
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (e.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "MK2")) {
                    // HashSet.add returns false when the player is already in the set, so a click
                    // inside the 5-tick window does nothing.
                    if (!throwing.add(p)) {
                        return;
                    }
                    Location loc = p.getLocation();
                    Snowball g = p.getWorld().spawn(p.getEyeLocation(), Snowball.class);
                    // mk2_explo explodes only snowballs of this name.
                    g.setCustomName("mk2");
                    World world = p.getWorld();
                    g.setShooter(p);
                    // The look direction is a unit vector, so multiplying by 0.7 gives a launch
                    // speed of 0.7 blocks per tick.
                    g.setVelocity(p.getLocation().getDirection().multiply(0.7));
                    p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_CREEPER_PRIMED, 10, 1);


                    // A fresh stack equal in type and name to the held grenade; removeItem takes
                    // away matching items up to this stack's amount of one.
                    ItemStack mk2 = new ItemStack(Material.YELLOW_DYE);
                    ItemMeta mk2_meta = mk2.getItemMeta();
                    mk2_meta.setDisplayName(ChatColor.GOLD + "MK2");
                    mk2.setItemMeta(mk2_meta);

                    // The grenade stays in the inventory for 5 ticks, a quarter second, before it
                    // is removed; until then this player throws no other.
                    Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() {
                        @Override
                        public void run() {
                            p.getInventory().removeItem(mk2);
                            throwing.remove(p);
                        }
                    }, 5L);

                } else if (p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "MK2")) {
                    p.sendMessage("Error Mk_Functions.java");
                }

            }
        }
    }
}
