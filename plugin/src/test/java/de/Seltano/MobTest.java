/*
 * Checks the mob and armor commands: who may spawn the soldier and the boss, what each one is
 * spawned with, how the boss's health is shown and what it drops, the vest's slowdown under the
 * ArmorWeight setting, and the zoom reset. The spawned mobs are zombies, so zombies() collects
 * them from the world's entity list as living entities whose name, health and equipment can be
 * read. Output checks often cut the log at a mark taken just before an action, so that only the
 * lines the action produced are searched.
 */
package de.Seltano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInLiving;

class MobTest extends HostTest {

    private List<StandInLiving> zombies() {
        return world().getEntities().stream().filter(e -> e instanceof Zombie).map(e -> (StandInLiving) e).collect(Collectors.toList());
    }

    /** The server console: an op, but nowhere in the world. */
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
        }

        public String getName() {
            return "CONSOLE";
        }

        public boolean isOp() {
            return true;
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };

    @Test
    void aSoldierSpawnsAtTheOpWhoAsks() {
        // Run from the console, the command spawns nothing; zombies() is still empty when checked
        // below.
        server.dispatchCommand(console, "mob.soilder");
        String out = server.type("/mob.soilder");
        // Without op, the output ends with the command echoed as chat, so nothing was spawned
        // after it.
        assertTrue(out.endsWith("[chat] Steve: /mob.soilder\n"), out);
        assertTrue(zombies().isEmpty());

        server.type("op");
        server.type("/mob.soilder");
        StandInLiving soldier = zombies().get(0);
        assertEquals(ChatColor.WHITE + "[" + ChatColor.DARK_RED + "SoilderBoss" + ChatColor.WHITE + "]" + ChatColor.YELLOW + " LvL 1", soldier.getCustomName());
        assertTrue(soldier.isGlowing());
        assertEquals(100, soldier.getHealth());
        // Comparing the toString forms checks that the soldier stands exactly where the player is.
        assertEquals(steve.getLocation().toString(), soldier.getLocation().toString());
        assertEquals(ChatColor.GOLD + "Glock-17", soldier.getEquipment().getItemInOffHand().getItemMeta().getDisplayName());
    }

    private StandInLiving spawnBoss() {
        server.type("/mob.soilder.boss");
        return zombies().get(0);
    }

    @Test
    void theBossSpawnsArmedWithFourSkeletons() throws Exception {
        // The player is moved first so the test shows that the boss appears at the player and not
        // at a fixed point.
        steve.setLocation(new Location(world(), 10, 64, -5, 0, 0));
        StandInLiving boss = spawnBoss();
        assertEquals("Soilder-Boss LvL 10", boss.getCustomName());
        assertEquals("world 10.00 64.00 -5.00", boss.getLocation().toString());
        assertEquals(ChatColor.GOLD + "AK-47", boss.getEquipment().getItemInMainHand().getItemMeta().getDisplayName());
        assertEquals(ChatColor.GREEN + "Soilder Bulletproof Vest", boss.getEquipment().getChestplate().getItemMeta().getDisplayName());
        assertEquals(ChatColor.GREEN + "Soilder Helmet", boss.getEquipment().getHelmet().getItemMeta().getDisplayName());
        assertEquals("[SPEED:9999t-x3, HARM:9999t-x3]", boss.getActivePotionEffects().toString());
        // Four skeletons are spawned together with the boss.
        assertEquals(4, world().getEntities().stream().filter(e -> e instanceof Skeleton).count());

        // Even with WorldName set to arena after the restart, the boss still appears where the
        // player stands.
        restartWith("WorldName", "arena");
        assertEquals(steve.getLocation().toString(), spawnBoss().getLocation().toString());
    }

    @Test
    void strikingTheBossShowsItsHealthAndItDropsThirtyToFiftyExperience() {
        StandInLiving boss = spawnBoss();
        String out = server.type("attack");
        // A melee hit puts the boss's name and health on the action bar, here 19 HP.
        assertTrue(out.contains("[action bar] Steve: ") && out.contains("Soilder-Boss LvL 10 ") && out.contains("19 HP"), out);

        Arrow arrow = world().spawn(steve.getEyeLocation(), Arrow.class);
        // The shooter is set to the player and the damage event is fired directly; the arrow's 5
        // damage takes the readout from 19 to 14 HP.
        arrow.setShooter(steve);
        // Only output written after this mark is searched, so the earlier 19 HP line cannot match.
        String before = server.output();
        Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(arrow, boss, 5));
        assertTrue(server.output().substring(before.length()).contains("14 HP"));
        Skeleton skeleton = (Skeleton) world().getEntities().stream().filter(e -> e instanceof Skeleton).findFirst().get();
        before = server.output();
        // Hitting one of the skeletons shows no action bar, so only the boss gives the readout.
        Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(steve, skeleton, 1));
        assertFalse(server.output().substring(before.length()).contains("[action bar]"));

        out = server.type("kill");
        assertFalse(out.contains("[chat] Steve: test"), out);
        // The experience dropped varies, so the amount is read from the log and checked against 30
        // to 50 inclusive.
        Matcher dropped = Pattern.compile("ZOMBIE dropped (\\d+) experience").matcher(out);
        assertTrue(dropped.find());
        int exp = Integer.parseInt(dropped.group(1));
        assertTrue(exp >= 30 && exp <= 50, "dropped " + exp);
    }

    @Test
    void theVestWeighsWhileCarriedAndArmorWeightIsOn() throws Exception {
        server.type("op");
        server.type("/armor.soilder.helmet");
        server.type("/armor.soilder.chestplate");
        // The helmet lands in slot 0 and the vest in slot 1.
        assertEquals(Material.CHAINMAIL_HELMET, steve.getInventory().getItem(0).getType());
        assertEquals(ChatColor.GREEN + "Soilder Bulletproof Vest", name(1));
        // After 20 ticks, merely carrying the vest halves the walk speed from the default 0.2 to
        // 0.1; once slot 1 is emptied, the next 20 ticks bring back 0.2.
        server.type("tick 20");
        assertEquals(0.1f, steve.getWalkSpeed());
        steve.getInventory().setItem(1, null);
        server.type("tick 20");
        assertEquals(0.2f, steve.getWalkSpeed());

        // With ArmorWeight off, the same vest leaves the speed at 0.2.
        restartWith("ArmorWeight", false);
        server.type("op");
        server.type("/armor.soilder.chestplate");
        server.type("tick 20");
        assertEquals(0.2f, steve.getWalkSpeed());
    }

    @Test
    void zoomFixResetsSpeedAndHelmetForAnOp() {
        // Puts the player by hand into the zoomed state, speed -0.95 with a carved pumpkin helmet,
        // which a non-op's /utils.zoom.fix leaves unchanged.
        steve.setWalkSpeed(-0.95f);
        steve.getInventory().setHelmet(new ItemStack(Material.CARVED_PUMPKIN));
        server.type("/utils.zoom.fix");
        assertEquals(-0.95f, steve.getWalkSpeed());
        assertEquals(Material.CARVED_PUMPKIN, steve.getInventory().getHelmet().getType());

        server.type("op");
        assertTrue(server.type("/utils.zoom.fix").contains("You fix the Zoom."));
        // For an op, the fix restores speed 0.2 and clears the helmet slot rather than putting any
        // helmet back.
        assertEquals(0.2f, steve.getWalkSpeed());
        assertNull(steve.getInventory().getHelmet());
    }
}
