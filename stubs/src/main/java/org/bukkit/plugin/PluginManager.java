// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
    /** Every @EventHandler method of the listener gets the events its parameter type accepts. */
    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Event event) throws IllegalStateException;
}
