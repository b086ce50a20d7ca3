package de.Seltano.Config;

import de.Seltano.Main.main;

import java.io.File;

/**
 * Points Manager at config.yml in the plugin's data folder.
 */
public class Create {

    public static File config;

    /**
     * Writes the defaults only when config.yml does not exist yet. An existing file is left as it
     * is and Manager reads it.
     */
    public static void Create() {
        File folder = main.pl.getDataFolder();
        folder.mkdirs();
        config = new File(folder, "config.yml");
        if (!config.exists()) {
            Manager.Settings();
        }
    }

    public static void Delete() {
        config.delete();
    }
}
