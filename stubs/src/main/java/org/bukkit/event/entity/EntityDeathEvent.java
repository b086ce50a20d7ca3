// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event {
    private final LivingEntity entity;
    private int dropExp;

    public EntityDeathEvent(LivingEntity entity, int droppedExp) {
        this.entity = entity;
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
}
