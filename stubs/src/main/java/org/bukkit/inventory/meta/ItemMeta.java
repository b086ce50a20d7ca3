// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable {
    /** "" when none is set. */
    String getDisplayName();

    void setDisplayName(String name);

    List<String> getLore();

    void setLore(List<String> lore);

    void addItemFlags(ItemFlag... itemFlags);

    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    Map<Enchantment, Integer> getEnchants();

    ItemMeta clone();
}
