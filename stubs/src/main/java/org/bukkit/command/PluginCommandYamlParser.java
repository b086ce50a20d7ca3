// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class PluginCommandYamlParser {

    /** One command for each entry under commands: in the plugin's plugin.yml. */
    public static List<Command> parse(Plugin plugin) {
        List<Command> commands = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : plugin.getDescription().getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey(), plugin);
            Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
            if (usage != null) {
                command.usageMessage = usage.toString();
            }
            commands.add(command);
        }
        return commands;
    }
}
