// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
    int getSize();

    /** The stack in the slot itself, or null when the slot is empty. */
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    /** Fills similar stacks, then empty slots; returns what did not fit by argument index. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items) throws IllegalArgumentException;

    /** Takes from stacks of the same type and meta; returns what was not found by argument index. */
    HashMap<Integer, ItemStack> removeItem(ItemStack... items) throws IllegalArgumentException;

    ItemStack[] getContents();
}
