// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event.inventory;

public enum InventoryType {
    HOPPER(5);

    private final int size;

    InventoryType(int defaultSize) {
        this.size = defaultSize;
    }

    public int getDefaultSize() {
        return size;
    }
}
