/*
 * Plays a music disc sound at the sending player's location and tells them, with main.prefix,
 * which track is playing; non-player senders get false.
 */
package de.Seltano.Commands;

import de.Seltano.Main.main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Battle_Music implements CommandExecutor{
    @Override

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            // Volume 10 is above 1, so players farther away in the same world still hear it.
            p.getWorld().playSound(p.getPlayer().getLocation(), Sound.MUSIC_DISC_CHIRP, 10, 1);
            p.sendMessage(main.prefix + "Now Playing Warrior Rising By " + "§4Ean Grimm");
            return true;


        }

        return false;
    }
}
