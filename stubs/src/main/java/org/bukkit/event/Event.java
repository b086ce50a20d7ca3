// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event;

/** Something that happened on the server; the plugin manager hands it to the listeners. */
public abstract class Event {
}
