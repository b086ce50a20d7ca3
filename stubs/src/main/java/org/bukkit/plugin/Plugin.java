// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {
    File getDataFolder();

    PluginDescriptionFile getDescription();

    Logger getLogger();

    String getName();

    void onEnable();

    void onDisable();
}
