// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** Top-level keys of a YAML file, read and written through SnakeYAML. */
public class YamlConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final YamlConfigurationOptions options = new YamlConfigurationOptions();

    /** A missing file gives an empty configuration; an unreadable one is logged and gives one too. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Object loaded = new Yaml().load(reader);
            if (loaded instanceof Map) {
                ((Map<?, ?>) loaded).forEach((k, v) -> config.values.put(String.valueOf(k), v));
            }
        } catch (FileNotFoundException | java.nio.file.NoSuchFileException e) {
            // nothing to read yet
        } catch (IOException | YAMLException e) {
            Bukkit.getServer().getLogger().severe("Cannot load " + file + ": " + e);
        }
        return config;
    }

    public YamlConfigurationOptions options() {
        return options;
    }

    public Object get(String path) {
        return values.get(path);
    }

    public void set(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            values.put(path, value);
        }
    }

    /** 0 for a missing or non-numeric value. */
    public int getInt(String path) {
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** false for a missing or non-boolean value. */
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public void save(File file) throws IOException {
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        StringBuilder text = new StringBuilder();
        if (options.header() != null) {
            for (String line : options.header().split("\n")) {
                text.append(line.isEmpty() ? "#" : "# " + line).append('\n');
            }
            text.append('\n');
        }
        text.append(new Yaml(dumper).dump(values));
        File parent = file.getAbsoluteFile().getParentFile();
        parent.mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            writer.write(text.toString());
        }
    }
}
