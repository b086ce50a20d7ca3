/*
 * Checks that the bundled plugin.yml declares exactly 19 commands, that the running server has
 * bound an executor to each one, and that startup has written config.yml.
 */
package de.Seltano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class BuildTest extends HostTest {

    @Test
    void everyCommandOfPluginYmlHasAnExecutorAndConfigIsWritten() {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
        assertEquals(19, commands.size());
        for (Object name : commands.keySet()) {
            // The command name is also the assertion message, so a failure reports which command
            // lacks an executor.
            assertNotNull(Bukkit.getServer().getPluginCommand((String) name).getExecutor(), (String) name);
        }
        assertTrue(config().isFile());
    }
}
