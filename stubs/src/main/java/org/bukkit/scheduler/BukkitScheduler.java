// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /** Runs on the main thread once delay ticks have passed. */
    BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) throws IllegalArgumentException;

    /** Runs on the main thread after delay ticks and then every period ticks; returns its id. */
    int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);

    /** Runs on a thread of its own. */
    BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) throws IllegalArgumentException;
}
