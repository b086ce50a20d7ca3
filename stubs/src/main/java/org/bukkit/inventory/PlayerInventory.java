// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    /** Never null: AIR when the hand is empty. */
    ItemStack getItemInMainHand();

    @Deprecated
    ItemStack getItemInHand();

    ItemStack getItemInOffHand();

    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);

    ItemStack getChestplate();

    int getHeldItemSlot();

    void setHeldItemSlot(int slot);
}
