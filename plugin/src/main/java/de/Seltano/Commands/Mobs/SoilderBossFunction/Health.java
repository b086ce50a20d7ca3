/*
 * Shows a player who hits the mob named "Soilder-Boss LvL 10", directly or with a projectile, the
 * boss's health after that hit in the action bar. Entities with any other custom name, or none,
 * are skipped before anything else.
 */
package de.Seltano.Commands.Mobs.SoilderBossFunction;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Health implements Listener {

    /**
     * A player who strikes the boss, or whose projectile hits it, sees its remaining health in
     * the action bar.
     */
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        // Matched as Death matches the boss.
        if (e.getEntity().getCustomName() == null || !e.getEntity().getCustomName().equalsIgnoreCase("Soilder-Boss LvL 10")) {
            return;
        }
        Object damager = e.getDamager();
        if (damager instanceof Projectile) {
            // A projectile counts as a hit by its shooter. Shooters that are not players get no
            // message.
            damager = ((Projectile) damager).getShooter();
        }
        if (damager instanceof Player) {
            LivingEntity boss = (LivingEntity) e.getEntity();
            // The event fires before the damage applies, so it is subtracted here. For example, 20
            // health minus 6.5 shows 14, and damage beyond the health left shows 0.
            double left = Math.max(0, boss.getHealth() - e.getFinalDamage());
            String message = ChatColor.DARK_RED + "Soilder-Boss LvL 10 " + ChatColor.WHITE + Math.round(left) + " HP";
            ((Player) damager).spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
        }
    }
}
