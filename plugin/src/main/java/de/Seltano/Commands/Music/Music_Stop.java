/*
 * Stops the chirp music disc sound for the sending player and confirms in chat; senders that are
 * not players are ignored.
 */
package de.Seltano.Commands.Music;

import de.Seltano.Main.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Music_Stop implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            // Only this player stops hearing it; others who heard the world-wide sound keep
            // hearing it.
            p.stopSound(Sound.MUSIC_DISC_CHIRP);
            p.sendMessage(main.prefix+"Stop playing");
        }
        return true;
    }
}
