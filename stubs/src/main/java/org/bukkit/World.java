// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public interface World {
    String getName();

    <T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException;

    Entity spawnEntity(Location loc, EntityType type);

    Block getBlockAt(Location location);

    void playSound(Location location, Sound sound, float volume, float pitch);

    LightningStrike strikeLightningEffect(Location loc);
}
