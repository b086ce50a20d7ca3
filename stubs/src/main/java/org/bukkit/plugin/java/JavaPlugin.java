// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** A plugin's main class; it must be loaded by a PluginClassLoader, which hands it its setting. */
public abstract class JavaPlugin implements Plugin {
    private final Server server;
    private final PluginDescriptionFile description;
    private final File dataFolder;
    private final Logger logger;

    public JavaPlugin() {
        ClassLoader loader = getClass().getClassLoader();
        if (!(loader instanceof PluginClassLoader)) {
            throw new IllegalStateException("JavaPlugin requires " + PluginClassLoader.class.getName());
        }
        PluginClassLoader pluginLoader = (PluginClassLoader) loader;
        this.server = pluginLoader.server;
        this.description = pluginLoader.description;
        this.dataFolder = pluginLoader.dataFolder;
        // Records go straight to standard output, not through the server's logger as in Bukkit.
        this.logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                System.out.println("[" + record.getLevel() + "] [" + description.getName() + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public String getName() {
        return description.getName();
    }

    /** The command of this name in plugin.yml, or null if plugin.yml has none. */
    public PluginCommand getCommand(String name) {
        // The name is looked up exactly as given, whereas Bukkit lowercases it and also tries the
        // plugin-prefixed form.
        PluginCommand command = server.getPluginCommand(name);
        return command != null && command.getPlugin() == this ? command : null;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
