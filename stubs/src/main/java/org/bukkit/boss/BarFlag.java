// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.boss;

public enum BarFlag {
    PLAY_BOSS_MUSIC
}
