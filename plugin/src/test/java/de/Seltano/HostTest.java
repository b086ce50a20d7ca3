package de.Seltano;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;
import standin.StandInWorld;

/** Starts the plugin on the stand-in host in a fresh folder, with Steve online. */
abstract class HostTest {
    @TempDir
    File dir;
    StandInServer server;
    StandInPlayer steve;

    @BeforeEach
    void start() throws Exception {
        server = StandInServer.start(dir);
        steve = server.join("Steve");
    }

    File config() {
        return new File(dir, "plugins/RooksGuns/config.yml");
    }

    /** Sets a value in config.yml and starts the server anew on the same folder. */
    void restartWith(String key, Object value) throws Exception {
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config());
        cfg.set(key, value);
        cfg.save(config());
        server.disablePlugin();
        start();
    }

    StandInWorld world() {
        return (StandInWorld) Bukkit.getWorld("world");
    }

    String name(int slot) {
        return steve.getInventory().getItem(slot).getItemMeta().getDisplayName();
    }
}
