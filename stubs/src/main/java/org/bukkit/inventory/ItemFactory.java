// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public interface ItemFactory {
    /** A new empty meta for the material (a SkullMeta for PLAYER_HEAD), null for AIR. */
    ItemMeta getItemMeta(Material material);
}
