package de.Seltano.Commands.Mobs.SoilderBossFunction;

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
        // The name match ignores case but must otherwise be exact, and the boss is a zombie.
        if (e.getEntity() instanceof Zombie && e.getEntity().getCustomName().equalsIgnoreCase("Soilder-Boss LvL 10")){
            int expMax = 50;
            int expMin = 30;
            // exprange 21 gives rand values from 30 to 50 inclusive.
            int exprange = expMax - expMin + 1;
            int rand = (int) ((Math.random()*exprange)+expMin);
            e.setDroppedExp(rand);
        }
    }

}
