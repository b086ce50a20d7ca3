// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
    int getFuseTicks();

    void setFuseTicks(int fuseTicks);
}
