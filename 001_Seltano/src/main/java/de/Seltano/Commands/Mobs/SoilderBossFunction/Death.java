package de.Seltano.Commands.Mobs.SoilderBossFunction;

import org.bukkit.Bukkit;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class Death implements Listener {


    @EventHandler
    public void onDeath(EntityDeathEvent e){
        // A null check is needed first: without a custom name, equalsIgnoreCase would throw.
        if (e.getEntity().getCustomName() == null){
            return;
        }
        // The name match ignores case but must otherwise be exact.
        if (e.getEntity().getCustomName().equalsIgnoreCase("Soilder-Boss LvL 10")){
            int expMax = 50;
            int expMin = 30;
            // exprange 21 gives rand values from 30 to 50 inclusive. Each pass replaces the drop,
            // so only the last value counts.
            int exprange = expMax - expMin + 1;
            for (int i = 30 ; i<50; i++){
                int rand = (int) ((Math.random()*exprange)+expMin);
                Zombie z = (Zombie) e.getEntity();
                z.getLocation();
                e.setDroppedExp(rand);
                Bukkit.broadcastMessage("test");
            }
        }
    }

}
