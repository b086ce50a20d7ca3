// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
    private final Projectile entity;

    public ProjectileHitEvent(Projectile projectile) {
        this.entity = projectile;
    }

    public Projectile getEntity() {
        return entity;
    }
}
