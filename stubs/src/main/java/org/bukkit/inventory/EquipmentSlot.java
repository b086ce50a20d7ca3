// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
