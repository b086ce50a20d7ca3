// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent extends EntityDeathEvent {
    private boolean keepInventory = false;

    public PlayerDeathEvent(Player player, List<ItemStack> drops, int droppedExp, String deathMessage) {
        super(player, drops, droppedExp);
    }

    @Override
    public Player getEntity() {
        return (Player) super.getEntity();
    }

    /** Whether the player keeps the inventory; else the drops drop and the inventory is cleared. */
    public boolean getKeepInventory() {
        return keepInventory;
    }

    public void setKeepInventory(boolean keepInventory) {
        this.keepInventory = keepInventory;
    }
}
