/*
 * Covers what happens when the plugin starts: the default config.yml written on the first start
 * and edited values read on the next, the reset command for ops or while Permissions is off, the
 * update check against a local HTTP server, the ping of the pack URL, and the messages sent on
 * join. reloadAndWait notes the log length, reloads, waits for asynchronous tasks and returns only
 * what that reload printed, so each check sees just one reload.
 */
package de.Seltano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import com.sun.net.httpserver.HttpServer;

import standin.WebStandIn;

class StartTest extends HostTest {
    /**
     * Chat prefix placed before the plugin's messages; MenuTest uses it too.
     */
    static final String PREFIX = "[§cSample's Guns§f] ";

    @Test
    void firstStartWritesTheDefaultsAndTheNextStartReadsEditedValues() throws Exception {
        String text = Files.readString(config().toPath());
        assertTrue(text.startsWith("# Rook's Guns\n"));
        Map<String, Object> values = new Yaml().load(text);
        // The parsed file holds 37 top-level keys, including the default permission node for
        // AK_Gun.
        assertEquals(37, values.size());
        assertEquals("guns.ak", values.get("AK_Gun"));
        assertEquals(true, values.get("Permissions"));
        assertEquals(100, values.get("HK417"));
        assertEquals("Settings\n", values.get("General"));

        // With AK_Gun set to my.node, /guns.ak needs that node: the player holding guns.ak gets
        // nothing, and holding my.node gets the AK-47.
        restartWith("AK_Gun", "my.node");
        server.type("perm guns.ak");
        server.type("/guns.ak");
        assertNull(steve.getInventory().getItem(0));
        server.type("perm my.node");
        server.type("/guns.ak");
        assertEquals(ChatColor.GOLD + "AK-47", name(0));
    }

    @Test
    void configResetWritesTheDefaultsAgainForAnOpOrWhilePermissionsIsOff() throws Exception {
        restartWith("AK_Gun", "my.node");
        // Without op the reset does nothing, and the edited value stays on disk.
        assertFalse(server.type("/guns.admin.ConfigReset").contains("Config Reset"));
        assertTrue(Files.readString(config().toPath()).contains("AK_Gun: my.node"));

        server.type("op");
        String out = server.type("/guns.admin.ConfigReset");
        // For an op, the reset disables and re-enables the plugin, ends with the Config Reset chat
        // line and writes the default node back.
        assertTrue(out.contains("[disable] RooksGuns") && out.contains("[enable] RooksGuns"), out);
        assertTrue(out.endsWith("[chat] Steve: Config Reset\n"), out);
        assertTrue(Files.readString(config().toPath()).contains("AK_Gun: guns.ak"));

        // With Permissions off a non-op may reset too, and the reset writes Permissions back as
        // true.
        restartWith("Permissions", false);
        assertTrue(server.type("/guns.admin.ConfigReset").contains("[chat] Steve: Config Reset"));
        assertTrue(Files.readString(config().toPath()).contains("Permissions: true"));
    }

    @Test
    void updateCheckReportsAnotherVersionAndGoesOnWhenNothingAnswers() throws Exception {
        // The map is mutable so the served version can change mid-test; resource 93315 first maps
        // to 1.1, newer than the running 1.0.
        Map<String, String> versions = new HashMap<>(Map.of("93315", "1.1"));
        // Port 0 lets the system choose a free port, which is read back from getAddress when the
        // URL is built.
        HttpServer web = WebStandIn.start(0, versions);
        // The update URL is taken from this system property; its previous value is kept to be set
        // again in finally.
        String property = System.getProperty("rooksguns.update.url");
        try {
            System.setProperty("rooksguns.update.url", "http://127.0.0.1:" + web.getAddress().getPort() + "/legacy/update.php?resource=");
            String out = reloadAndWait();
            // A newer version is logged on the console and also told to the player in chat.
            assertTrue(out.contains("[INFO] [RooksGuns] There is a new update available." + ChatColor.WHITE + "1.0 > 1.1"), out);
            assertTrue(out.contains("[chat] Steve: " + PREFIX + ChatColor.DARK_RED + "There is a new update available. " + ChatColor.WHITE + "1.0 > 1.1"), out);

            // With equal versions only the console line saying there is no update appears.
            versions.put("93315", "1.0");
            out = reloadAndWait();
            assertTrue(out.contains("[INFO] [RooksGuns] There is not a new update available."), out);
            assertFalse(out.contains("There is a new update"), out);
        } finally {
            web.stop(0);
            System.setProperty("rooksguns.update.url", property);
        }
        // Once the local server is stopped, nothing answers: the check logs that it could not run,
        // and the plugin still works, since an op can open /guns.
        String out = reloadAndWait();
        assertTrue(out.contains("[INFO] [RooksGuns] Unable to check for updates: "), out);
        server.type("op");
        assertTrue(server.type("/guns").contains("[open] Steve: " + ChatColor.GRAY + "Guns"));
    }

    private String reloadAndWait() throws InterruptedException {
        int start = server.output().length();
        server.reload();
        // Waiting for async tasks lets the update check finish before the output is read.
        server.awaitAsync();
        return server.output().substring(start);
    }

    @Test
    void pingPrintsThePackUrlWithItsStatus() throws Exception {
        HttpServer web = WebStandIn.start(0, Map.of());
        try {
            String base = "http://127.0.0.1:" + web.getAddress().getPort();
            // Each restart makes startup request the configured pack URL and print it with the
            // status code: 200 for a served file, 404 for a path the server does not have.
            restartWith("ResourcePack", base + "/RooksGuns-2D.zip");
            assertTrue(server.output().contains(base + "/RooksGuns-2D.zip 200\n"), server.output());
            restartWith("ResourcePack", base + "/nothing-here");
            assertTrue(server.output().contains(base + "/nothing-here 404\n"), server.output());
        } finally {
            web.stop(0);
        }
    }

    @Test
    void joinSendsThePackWhileEnabledAndTheBattlePlayerNotice() throws Exception {
        String out = server.output();
        assertTrue(out.contains("[resource pack] Steve: https://rookguns.example/sites/Downloads/Data/Textures/2D/RooksGuns-2D.zip?dl=1"), out);
        assertTrue(out.contains("[chat] Steve: " + PREFIX + "Check the new BattlePLayer!!!!!!!"), out);

        // With ResourcePack-Enable off, joining sends no pack, but the notice is still sent.
        restartWith("ResourcePack-Enable", false);
        out = server.output();
        assertFalse(out.contains("[resource pack]"), out);
        assertTrue(out.contains("[chat] Steve: " + PREFIX + "Check the new BattlePLayer!!!!!!!"), out);
    }
}
