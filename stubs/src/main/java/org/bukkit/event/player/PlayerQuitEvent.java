// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
    private final Player player;

    public PlayerQuitEvent(Player who, String quitMessage) {
        this.player = who;
    }

    public Player getPlayer() {
        return player;
    }
}
