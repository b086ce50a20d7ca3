// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
    EntityType getType();

    Location getLocation();

    World getWorld();

    void setVelocity(Vector velocity);

    Vector getVelocity();

    void remove();

    boolean isDead();

    String getCustomName();

    void setCustomName(String name);

    void setCustomNameVisible(boolean flag);

    void setGlowing(boolean flag);
}
