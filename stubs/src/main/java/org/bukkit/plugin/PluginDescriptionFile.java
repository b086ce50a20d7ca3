// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** What plugin.yml says: name, version, main class and commands. */
public final class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final Map<String, Map<String, Object>> commands;

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> map = new Yaml().load(stream);
        // A missing key gives the text "null" here, whereas Bukkit refuses a plugin.yml that lacks
        // a name, version or main.
        this.name = String.valueOf(map.get("name"));
        this.version = String.valueOf(map.get("version"));
        this.main = String.valueOf(map.get("main"));
        Object cmds = map.get("commands");
        this.commands = cmds == null ? Collections.emptyMap() : new LinkedHashMap<>((Map<String, Map<String, Object>>) cmds);
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }

    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }
}
