// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {
    private String header;

    /** The header is written as # lines above the values. */
    public YamlConfigurationOptions header(String value) {
        this.header = value;
        return this;
    }

    public String header() {
        return header;
    }
}
