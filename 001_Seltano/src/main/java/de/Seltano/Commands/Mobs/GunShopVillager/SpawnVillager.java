package de.Seltano.Commands.Mobs.GunShopVillager;

import de.Seltano.Config.Manager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

/**
 * Command handler that spawns a swamp villager where the sender stands.
 */
public class SpawnVillager implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        Player p = (Player)sender;
        Location loc = p.getLocation();
        // The position comes from the sender, but the world comes from the "WorldName" config
        // value. The sender's coordinates are therefore used in the configured world.
        Villager v = (Villager) Bukkit.getWorld(Manager.get("WorldName")).spawnEntity(loc, EntityType.VILLAGER);
        v.setVillagerType(Villager.Type.SWAMP);
        Bukkit.createMerchant(label);



        return false;
    }
}
