/*
 * Turns a landed grenade into an explosion: on any projectile hit, a snowball whose custom name is
 * mk2 spawns primed TNT at its own location, named MK2 with a visible tag.
 */
package de.Seltano.Commands.Granate;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class mk2_explo implements Listener {

    @EventHandler
    public void onHit(ProjectileHitEvent e) {
        Entity entity = e.getEntity();
        // Only a snowball named mk2, as mk_function throws the grenade, triggers this.
        if (entity instanceof Snowball && "mk2".equals(entity.getCustomName())) {

            Location loc = entity.getLocation();
            // Prints the type of the block at the impact point to standard output on each
            // detonation.
            System.out.println(loc.getBlock().getType());
            World world = entity.getWorld();
            TNTPrimed tnt = (TNTPrimed) world.spawnEntity(loc, EntityType.PRIMED_TNT);
            // 10 ticks is half a second at 20 ticks per second before the TNT explodes.
            tnt.setFuseTicks(10);
            tnt.setCustomName("MK2");
            tnt.setCustomNameVisible(true);

        }
    }
}
