// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit;

public enum Material {
    AIR(true), GRASS_BLOCK(true), STRUCTURE_VOID(true), CARVED_PUMPKIN(true), PLAYER_HEAD(true),
    RED_STAINED_GLASS_PANE(true), BLACK_STAINED_GLASS_PANE(true),
    IRON_HORSE_ARMOR(false), CHAINMAIL_CHESTPLATE(false), CHAINMAIL_HELMET(false), BOOK(false), MUSIC_DISC_MELLOHI(false),
    GREEN_DYE(false), RED_DYE(false), BLUE_DYE(false), BROWN_DYE(false), PURPLE_DYE(false), CYAN_DYE(false),
    YELLOW_DYE(false), LIGHT_BLUE_DYE(false);

    private final boolean block;

    Material(boolean block) {
        this.block = block;
    }

    /** Whether the item is a block that a right click on a block places. */
    public boolean isBlock() {
        return block;
    }
}
