// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
