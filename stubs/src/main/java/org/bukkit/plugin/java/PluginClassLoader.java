// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Loads one plugin from its jar or class folder, its own classes before its parent's, so that
 * each start of the plugin has fresh static state, as on a real server.
 */
public class PluginClassLoader extends URLClassLoader {
    final Server server;
    final PluginDescriptionFile description;
    final File dataFolder;

    public PluginClassLoader(URL url, ClassLoader parent, Server server, File pluginsFolder) throws IOException {
        super(new URL[] {url}, parent);
        this.server = server;
        URL yml = findResource("plugin.yml");
        if (yml == null) {
            throw new IOException("No plugin.yml in " + url);
        }
        try (InputStream in = yml.openStream()) {
            this.description = new PluginDescriptionFile(in);
        }
        this.dataFolder = new File(pluginsFolder, description.getName());
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /** A new instance of the main class that plugin.yml names. */
    public JavaPlugin createPlugin() throws ReflectiveOperationException {
        return loadClass(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null && findResource(name.replace('.', '/') + ".class") != null) {
                c = findClass(name);
            }
            if (c == null) {
                return super.loadClass(name, resolve);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }
}
