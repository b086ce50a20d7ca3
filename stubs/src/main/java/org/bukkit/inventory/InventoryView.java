// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** An open inventory: the top one and the player's own below it. */
public abstract class InventoryView {
    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public abstract String getTitle();
}
