// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_HAT, ENTITY_ARROW_SHOOT, ENTITY_CREEPER_PRIMED, ENTITY_ENDER_DRAGON_FLAP, ENTITY_GENERIC_EXPLODE, MUSIC_DISC_CHIRP
}
