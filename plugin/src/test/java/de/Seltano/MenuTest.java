/*
 * Drives the /guns menu with typed server input and checks the logged output lines and inventory
 * contents. openGuns grants op first, because without it /guns only answers with a permission
 * message and opens nothing. The tests then click menu slots by index to check the fixed layout,
 * that clicking an item runs that item's own command, that the textures submenu sends the
 * configured pack, and that the disc menu plays a song which /music.stop ends.
 */
package de.Seltano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

class MenuTest extends HostTest {

    private Inventory openGuns() {
        server.type("op");
        // The open line shows the menu title and its size; 45 slots is five rows of nine.
        assertTrue(server.type("/guns").contains("[open] Steve: " + ChatColor.GRAY + "Guns (45 slots)"));
        return steve.getOpenView().getTopInventory();
    }

    /**
     * Follows the head item's skull meta through its owner profile to the skin URL, which is used
     * to tell the two head items apart.
     */
    private URL skin(Inventory inv, int slot) {
        return ((SkullMeta) inv.getItem(slot).getItemMeta()).getOwnerProfile().getTextures().getSkin();
    }

    @Test
    void gunsOpensTheMenuWithEachItemAtItsSlotForThoseWithTheNode() {
        String out = server.type("/guns");
        assertTrue(out.contains("[chat] Steve: [" + ChatColor.GRAY + "Rook's Guns" + ChatColor.WHITE + "]" + ChatColor.RED
                + " You don't have the permission to do that!"), out);
        assertNull(steve.getOpenView());

        Inventory inv = openGuns();
        assertEquals(45, inv.getSize());
        assertEquals(Material.STRUCTURE_VOID, inv.getItem(0).getType());
        assertEquals(Material.GREEN_DYE, inv.getItem(2).getType());
        assertEquals(Material.YELLOW_DYE, inv.getItem(6).getType());
        assertEquals(Material.CHAINMAIL_HELMET, inv.getItem(8).getType());
        assertEquals(Material.CHAINMAIL_CHESTPLATE, inv.getItem(17).getType());
        assertEquals(Material.CYAN_DYE, inv.getItem(29).getType());
        assertEquals(ChatColor.RED + "BattlePlayer", inv.getItem(36).getItemMeta().getDisplayName());
        assertEquals(ChatColor.GOLD + "Get The ResourcePack", inv.getItem(44).getItemMeta().getDisplayName());
        assertNotNull(skin(inv, 36));
        // Slots 36 and 44 must carry different skins, not merely both have one.
        assertNotEquals(skin(inv, 36), skin(inv, 44));
    }

    @Test
    void clickingAnItemGivesItThroughItsCommandAndNothingIsTakenOut() {
        Inventory inv = openGuns();
        // A click runs the item's command for the player instead of moving the item; the absence
        // of a cursor line shows the menu item was not picked up.
        String out = server.type("click 0");
        assertTrue(out.contains("[command] Steve: /guns.ak"), out);
        assertFalse(out.contains("[cursor]"), out);
        assertEquals(ChatColor.GOLD + "AK-47", name(0));
        server.type("click 2");
        // The stack of 30 lands in player slot 1 because slot 0 already holds the gun from the
        // first click.
        assertEquals(30, steve.getInventory().getItem(1).getAmount());

        // Slot 3 holds a red pane: clicking it runs no command and moves nothing, so the menu slot
        // keeps the pane and player slot 2 stays empty.
        out = server.type("click 3");
        assertFalse(out.contains("[cursor]") || out.contains("[command]"), out);
        assertNull(steve.getInventory().getItem(2));
        assertEquals(Material.RED_STAINED_GLASS_PANE, inv.getItem(3).getType());
    }

    @Test
    void theTexturesMenuSendsTheConfiguredPackAndCloses() {
        openGuns();
        assertTrue(server.type("click 44").contains("[open] Steve: " + ChatColor.GRAY + "Textures (5 slots)"));
        // In the five-slot textures menu, slot 3 sends nothing, while slot 1 sends the configured
        // pack and then closes the view.
        assertFalse(server.type("click 3").contains("[resource pack]"));
        String out = server.type("click 1");
        assertTrue(out.contains("[resource pack] Steve: https://rookguns.example/sites/Downloads/Data/Textures/2D/RooksGuns-2D.zip?dl=1"), out);
        assertTrue(out.contains("[close] Steve: " + ChatColor.GRAY + "Textures"), out);
        assertNull(steve.getOpenView());
    }

    @Test
    void theBattlePlayerDiscPlaysTheSongAndMusicStopStopsIt() {
        openGuns();
        assertTrue(server.type("click 36").contains("[open] Steve: " + ChatColor.GOLD + "BattlePlayer (5 slots)"));
        String out = server.type("click 2");
        // The disc sound plays at the player's own position, 0.5, 64, 0.5.
        assertTrue(out.contains("[sound] MUSIC_DISC_CHIRP at world 0.50 64.00 0.50"), out);
        assertTrue(out.contains("[chat] Steve: " + StartTest.PREFIX + "Now Playing Warrior Rising By §4Ean Grimm"), out);
        assertFalse(out.contains("[cursor]"), out);

        // The stop targets that same sound for this player and is confirmed in chat.
        out = server.type("/music.stop");
        assertTrue(out.contains("[stop sound] MUSIC_DISC_CHIRP for Steve"), out);
        assertTrue(out.contains("[chat] Steve: " + StartTest.PREFIX + "Stop playing"), out);
    }
}
