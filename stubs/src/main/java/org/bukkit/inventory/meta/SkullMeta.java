// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.inventory.meta;

import org.bukkit.profile.PlayerProfile;

public interface SkullMeta extends ItemMeta {
    PlayerProfile getOwnerProfile();

    void setOwnerProfile(PlayerProfile profile);

    @Override
    SkullMeta clone();
}
