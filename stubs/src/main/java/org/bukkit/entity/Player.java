// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    Player getPlayer();

    boolean performCommand(String command);

    void setResourcePack(String url);

    float getWalkSpeed();

    /** Between -1 and 1. */
    void setWalkSpeed(float value) throws IllegalArgumentException;

    void stopSound(Sound sound);

    Spigot spigot();

    class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
