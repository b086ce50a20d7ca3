/*
 * Plays the chirp music disc sound at the sending player's location and announces the track in
 * chat; senders that are not players get no effect.
 */
package de.Seltano.Commands.Music;

import de.Seltano.Main.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Battle_Music implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            // The sound plays through the world, so nearby players hear it too, at volume 10 and
            // pitch 1.
            p.getWorld().playSound(p.getPlayer().getLocation(), Sound.MUSIC_DISC_CHIRP, 10,1);
            p.sendMessage(main.prefix+"Now Playing Warrior Rising By §4Ean Grimm");
        }
        return true;
    }
}
