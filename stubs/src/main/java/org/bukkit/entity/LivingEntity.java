// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, ProjectileSource {
    Location getEyeLocation();

    double getHealth();

    /** Refuses a value below 0 or above the maximum with an IllegalArgumentException. */
    void setHealth(double health);

    double getMaxHealth();

    @Deprecated
    void setMaxHealth(double health);

    EntityEquipment getEquipment();

    boolean addPotionEffect(PotionEffect effect);
}
