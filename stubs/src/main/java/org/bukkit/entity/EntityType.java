// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE, SKELETON, VILLAGER, PRIMED_TNT, ARROW, SNOWBALL, LIGHTNING, PLAYER
}
