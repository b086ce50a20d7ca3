/*
 * Handles a player command that spawns a swamp-type villager where the sender stands and reports
 * success. A sender that is not a player gets false, and Bukkit answers that with the command's
 * usage text.
 */
package de.Seltano.Commands.Mobs.GunShopVillager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public class SpawnVillager implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)){
            return false;
        }
        Player p = (Player)sender;
        Location loc = p.getLocation();
        // The villager spawns where the sender stands, in the sender's world.
        Villager v = (Villager) p.getWorld().spawnEntity(loc, EntityType.VILLAGER);
        // The swamp type changes only how the villager looks.
        v.setVillagerType(Villager.Type.SWAMP);
        Bukkit.createMerchant(label);



        return true;
    }
}
