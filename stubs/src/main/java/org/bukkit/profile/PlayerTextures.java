// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.profile;

import java.net.URL;

public interface PlayerTextures {
    URL getSkin();

    void setSkin(URL skinUrl);
}
