/*
 * Exercises the guns and throwables by typing clicks and ticks into the server and reading the
 * entities and log lines they leave. firesItsRounds is the shared check for the single-shot guns:
 * the rounds given, one round spent per right click, the arrow's height, damage, speed and
 * shooter, and the out-of-ammo notice. throwsAndExplodes follows a thrown item from the throw to
 * the explosion. The remaining tests cover the HK zoom and every way it is undone, the Remington
 * spread and recoil, block placement, and permission nodes.
 */
package de.Seltano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class WeaponTest extends HostTest {

    /**
     * Filters the world's entities to one type and casts them, so callers get a typed list.
     */
    private <T extends Entity> List<T> all(Class<T> type) {
        return world().getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /**
     * Euclidean length of a velocity, so the Remington arrows can be compared by speed whatever
     * their direction.
     */
    private static double speed(Vector v) {
        return Math.sqrt(v.getX() * v.getX() + v.getY() * v.getY() + v.getZ() * v.getZ());
    }

    /**
     * Gives the gun and its rounds, fires once (the off hand holding a book, so the click reaches
     * both hands) and checks the arrow; then fires with no round.
     */
    private void firesItsRounds(String gun, int rounds, int damage, double speed) {
        // Slot 40 is the off hand of a player inventory.
        steve.getInventory().setItem(40, new ItemStack(Material.BOOK));
        server.type("op");
        server.type("/" + gun);
        server.type("/" + gun + ".bullet");
        // The gun lands in slot 0 and its rounds in slot 1.
        assertEquals(rounds, steve.getInventory().getItem(1).getAmount(), gun);
        String out = server.type("right");
        assertEquals(rounds - 1, steve.getInventory().getItem(1).getAmount(), gun);
        assertTrue(out.contains("[sound] ENTITY_ARROW_SHOOT at world 0.50 64.00 0.50"), out);
        Arrow arrow = all(Arrow.class).get(0);
        // The arrow starts at eye height: feet at 64 plus 1.62 gives 65.62.
        assertEquals(65.62, arrow.getLocation().getY(), 1e-9);
        assertEquals(damage, arrow.getDamage(), gun);
        // With yaw 0 and pitch 0 the arrow flies along +Z, so the Z component alone is its speed.
        assertEquals(speed, arrow.getVelocity().getZ(), 1e-9, gun);
        assertEquals(steve, arrow.getShooter());

        // With no rounds left, a right click shows the out-of-ammo notice and spawns nothing, so
        // the arrow count stays at one.
        steve.getInventory().setItem(1, null);
        out = server.type("right");
        assertTrue(out.contains("[action bar] Steve: ") && out.contains("Out of Ammo!"), out);
        assertEquals(1, all(Arrow.class).size());
    }

    @Test
    void theAkFiresItsRounds() {
        firesItsRounds("guns.ak", 30, 5, 4.5);
        assertEquals(ChatColor.GOLD + "AK-47", name(0));
    }

    @Test
    void theGlockFiresItsRounds() {
        firesItsRounds("guns.glock17", 9, 2, 4.5);
    }

    @Test
    void theHkFiresTheHkRoundsAndZoomsWithALeftClick() {
        // The HK arrow does 100 damage at speed 50; the zoom is checked next.
        firesItsRounds("guns.hk", 10, 100, 50);

        server.type("/armor.soilder.helmet");
        ItemStack helmet = steve.getInventory().getItem(1);
        // The soldier helmet is worn so the test can check that the zoom gives it back.
        steve.getInventory().setHelmet(helmet);
        steve.getInventory().setItem(1, null);
        // A left click zooms: the helmet becomes a carved pumpkin and walk speed drops to -0.95. A
        // second left click restores the helmet and 0.2.
        server.type("left");
        assertEquals(Material.CARVED_PUMPKIN, steve.getInventory().getHelmet().getType());
        assertEquals(-0.95f, steve.getWalkSpeed());
        server.type("left");
        assertEquals(helmet, steve.getInventory().getHelmet());
        assertEquals(0.2f, steve.getWalkSpeed());

        server.type("left");
        // Dying while zoomed also brings back the real helmet and the normal speed.
        server.type("die");
        assertEquals(helmet, steve.getInventory().getHelmet());
        assertEquals(0.2f, steve.getWalkSpeed());

        server.type("left");
        // While zoomed, the death drops hold the pumpkin; after the event they hold only the saved
        // helmet.
        PlayerDeathEvent death = new PlayerDeathEvent(steve, new ArrayList<>(List.of(new ItemStack(Material.CARVED_PUMPKIN))), 0, null);
        Bukkit.getPluginManager().callEvent(death);
        assertEquals(List.of(helmet), death.getDrops());

        server.type("left");
        // Quitting while zoomed gives back the helmet and the speed as well.
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(steve, null));
        assertEquals(helmet, steve.getInventory().getHelmet());
        assertEquals(0.2f, steve.getWalkSpeed());
    }

    @Test
    void theRemingtonFiresSevenArrowsAndPushesBackLevel() {
        // Pitch -30 means looking 30 degrees up, which the recoil check below relies on.
        steve.setLocation(new Location(world(), 0.5, 64, 0.5, 0, -30));
        server.type("op");
        server.type("/guns.remington");
        server.type("/guns.remington.bullet");
        server.type("rightblock");
        // One shot spends a single round yet spawns seven arrows.
        assertEquals(7, steve.getInventory().getItem(1).getAmount());
        List<Arrow> arrows = all(Arrow.class);
        assertEquals(7, arrows.size());
        double[] speeds = arrows.stream().mapToDouble(a -> speed(a.getVelocity())).sorted().toArray();
        for (int i = 0; i < 7; i++) {
            // The sorted speeds run 1.1, 1.2 up to 1.7, one per arrow, and every arrow does 7
            // damage.
            assertEquals(1.1 + i * 0.1, speeds[i], 1e-9);
            assertEquals(7, arrows.get(i).getDamage());
        }
        // The push back stays level: Y is 0, and Z is -0.1 times cos 30°, about -0.0866, so only
        // the horizontal part of the view direction counts.
        assertEquals(0, steve.getVelocity().getY(), 1e-12);
        assertEquals(-0.1 * Math.cos(Math.toRadians(30)), steve.getVelocity().getZ(), 1e-9);
    }

    /**
     * Gives the item and throws it: it leaves the inventory 5 ticks later; where the snowball
     * named mk2 lands, primed TNT with a 10-tick fuse stands, and the bang comes 20 ticks on.
     */
    private void throwsAndExplodes(String command, String sound, String item) {
        server.type("op");
        server.type(command);
        assertTrue(server.type("right").contains("[sound] " + sound));
        // Using the item against a block spawns nothing.
        assertFalse(server.type("rightblock").contains("[spawn]"));
        // The item is still in slot 0 after 4 ticks and gone after the fifth.
        server.type("tick 4");
        assertEquals(ChatColor.GOLD + item, name(0));
        server.type("tick");
        assertNull(steve.getInventory().getItem(0));

        Snowball ball = all(Snowball.class).get(0);
        assertEquals("mk2", ball.getCustomName());
        // On landing the snowball dies, and primed TNT with a 10-tick fuse appears at its spot.
        server.type("land");
        assertTrue(ball.isDead());
        TNTPrimed tnt = all(TNTPrimed.class).get(0);
        assertEquals(10, tnt.getFuseTicks());
        assertEquals(ball.getLocation().toString(), tnt.getLocation().toString());
        // Nothing explodes within 19 ticks; the bang is heard on the 20th, at 0.5, 65.62, 0.5.
        assertFalse(server.type("tick 19").contains("ENTITY_GENERIC_EXPLODE"));
        assertTrue(server.type("tick").contains("[sound] ENTITY_GENERIC_EXPLODE at world 0.50 65.62 0.50"));
    }

    @Test
    void theMk2IsThrownLeavesTheInventoryAndExplodes() {
        throwsAndExplodes("/explosiv.mk2", "ENTITY_CREEPER_PRIMED", "MK2");
    }

    @Test
    void theRpgFiresARocketLeavesTheInventoryAndExplodes() {
        throwsAndExplodes("/guns.RPG", "ENTITY_ENDER_DRAGON_FLAP", "RPG (PSRL-1)");
    }

    @Test
    void theAkPlacesNoBlockAndPlayersArrowsAreGoneOnceLanded() {
        server.type("op");
        server.type("/guns.ak");
        server.type("/guns.ak.bullet");
        String out = server.type("rightblock");
        // Right-clicking a block with the AK fires, yet places nothing.
        assertTrue(out.contains("[spawn]") && !out.contains("[place]"), out);
        // An arrow the player did not shoot stays after landing, while the player's arrow is
        // removed.
        Arrow stray = world().spawn(new Location(world(), 3, 70, 3, 0, 0), Arrow.class);
        server.type("land");
        assertEquals(List.of(stray), all(Arrow.class));

        steve.getInventory().setItem(0, new ItemStack(Material.CARVED_PUMPKIN));
        // An ordinary block is still placed, so only the gun suppresses placing.
        assertTrue(server.type("rightblock").contains("[place] CARVED_PUMPKIN"));
    }

    @Test
    void gunCommandsAskForTheirNodeWhilePermissionsIsOn() throws Exception {
        // Without the node the command only echoes as chat and gives nothing.
        String out = server.type("/guns.ak");
        assertTrue(out.endsWith("[chat] Steve: /guns.ak\n"), out);
        assertNull(steve.getInventory().getItem(0));
        server.type("perm guns.ak");
        server.type("/guns.ak");
        server.type("/guns.ak.bullet");
        assertNull(steve.getInventory().getItem(1));
        server.type("perm guns.ak.bullet");
        server.type("/guns.ak.bullet");
        // Firing needs a third node, guns.ak.use, besides the nodes for the gun and its rounds.
        assertFalse(server.type("right").contains("[spawn]"));
        server.type("perm guns.ak.use");
        assertTrue(server.type("right").contains("[spawn]"));

        server.type("/guns.RPG");
        assertNull(steve.getInventory().getItem(2));
        // /guns.RPG is granted by the lower-case node guns.rpg.
        server.type("perm guns.rpg");
        server.type("/guns.RPG");
        assertEquals(ChatColor.GOLD + "RPG (PSRL-1)", name(2));

        // As op the player gets the HK without any node; it lands in slot 3 after the items given
        // earlier.
        server.type("op");
        server.type("/guns.hk");
        assertEquals(ChatColor.GOLD + "HK417", name(3));

        // With Permissions off a non-op gets a gun freely; after the restart the Glock lands in
        // the rejoined player's slot 0.
        restartWith("Permissions", false);
        server.type("/guns.glock17");
        assertEquals(ChatColor.GOLD + "Glock-17", name(0));
    }
}
