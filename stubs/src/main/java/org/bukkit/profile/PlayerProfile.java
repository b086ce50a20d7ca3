// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.profile;

import java.util.UUID;

public interface PlayerProfile {
    UUID getUniqueId();

    /** Changes to the returned textures are changes to this profile. */
    PlayerTextures getTextures();
}
