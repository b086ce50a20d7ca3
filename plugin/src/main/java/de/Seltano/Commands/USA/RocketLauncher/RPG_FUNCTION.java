/*
 * Fires the launcher. On a right-click while the main hand holds the gold "RPG (PSRL-1)", it
 * spawns a snowball named "mk2" at the player's eyes, plays a sound, and five ticks later removes
 * a matching launcher from the inventory. The firing set links the shot to that delayed task: a
 * player is added on firing and removed only when the task runs, so extra clicks in those ticks
 * are ignored. With the Permissions setting true, players without the RPG_Use node are ignored on
 * every interaction.
 */
package de.Seltano.Commands.USA.RocketLauncher;

import de.Seltano.Config.Manager;
import de.Seltano.Main.main;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RPG_FUNCTION implements Listener {
    /**
     * Players whose fired launcher has not left the inventory yet. They fire no other until it has.
     */
    private HashSet<Player> firing = new HashSet<>();

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();
            if (Manager.getbo("Permissions")){
                // This check runs before any item test, so every interaction by a player lacking
                // the node returns here.
                if (!p.hasPermission(Manager.get("RPG_Use"))){
                    return;
                    }
                    }
                // An empty hand has no meta, so this skips it before getDisplayName is read.
                if (p.getItemInHand().getItemMeta() != null) {
                    if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (e.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD+"RPG (PSRL-1)")) {
                    // add returns false when the player is already in the set, which is how a
                    // second click before the scheduled removal is dropped.
                    if (!firing.add(p)) {
                        return;
                    }
                    Snowball g = p.getWorld().spawn(p.getEyeLocation(), Snowball.class);
                    // mk2_explo explodes only snowballs of this name, as it does the grenade.
                    g.setCustomName("mk2");
                    g.setShooter(p);
                    // The direction is a unit vector, so the snowball starts at 0.7 blocks per
                    // tick.
                    g.setVelocity(p.getLocation().getDirection().multiply(0.7));
                    p.getWorld().playSound(p.getPlayer().getLocation(), Sound.ENTITY_ENDER_DRAGON_FLAP, 100, 1);
                    ItemStack RPG = new ItemStack(Material.LIGHT_BLUE_DYE);
                    ItemMeta RPG_META = RPG.getItemMeta();
                    RPG_META.setDisplayName(ChatColor.GOLD + "RPG (PSRL-1)");
                    // Copying the held lore gives the replica the same type, name and lore as the
                    // launcher, which removeItem needs in order to find and remove one matching
                    // item.
                    RPG_META.setLore(p.getItemInHand().getItemMeta().getLore());
                    RPG.setItemMeta(RPG_META);

                    // Take the launcher away shortly after the shot; until then this player fires
                    // no other
                    Bukkit.getScheduler().runTaskLater(main.pl, new Runnable() {
                        @Override
                        public void run() {
                            // This runs 5 ticks after the shot, a quarter second at 20 ticks per
                            // second. The player leaves firing even when no matching launcher is
                            // found to remove.
                            p.getInventory().removeItem(RPG);
                            firing.remove(p);
                        }
                    }, 5);
                }
                else if (p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.GOLD+"RPG (PSRL-1)")) {
                    p.sendMessage("Error RPG_FUNCTION.java");
                }
            }
        }

    }

}
