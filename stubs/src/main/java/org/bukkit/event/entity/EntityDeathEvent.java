// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends Event {
    private final LivingEntity entity;
    private final List<ItemStack> drops;
    private int dropExp;

    public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops, int droppedExp) {
        this.entity = entity;
        this.drops = drops;
        this.dropExp = droppedExp;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public int getDroppedExp() {
        return dropExp;
    }

    public void setDroppedExp(int exp) {
        this.dropExp = exp;
    }

    /** What drops once the event is over; a listener may change it. */
    public List<ItemStack> getDrops() {
        return drops;
    }
}
