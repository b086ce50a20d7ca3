// Stand-in (stubs/): item meta, skull meta with its owner profile, and the factory that makes them.
package standin;

import java.net.URL;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.profile.PlayerTextures;

public class StandInItemMeta implements ItemMeta {
    static final ItemFactory FACTORY = material -> material == Material.AIR ? null
            : material == Material.PLAYER_HEAD ? new Skull() : new StandInItemMeta();

    private String displayName;
    private List<String> lore;
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

    @Override
    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        flags.addAll(List.of(itemFlags));
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // ignoreLevelRestriction is ignored and any level is stored, whereas Bukkit refuses,
        // returning false, a level outside the enchantment's range unless the flag is true.
        return !Objects.equals(enchants.put(ench, level), level);
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return new LinkedHashMap<>(enchants);
    }

    @Override
    public StandInItemMeta clone() {
        try {
            StandInItemMeta copy = (StandInItemMeta) super.clone();
            copy.setLore(lore);
            copy.flags = EnumSet.copyOf(flags);
            copy.enchants = new LinkedHashMap<>(enchants);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        StandInItemMeta m = (StandInItemMeta) o;
        return Objects.equals(displayName, m.displayName) && Objects.equals(lore, m.lore) && flags.equals(m.flags)
                && enchants.equals(m.enchants);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, lore, flags, enchants);
    }

    static class Skull extends StandInItemMeta implements SkullMeta {
        private Profile profile;

        @Override
        public PlayerProfile getOwnerProfile() {
            return profile == null ? null : profile.copy();
        }

        @Override
        public void setOwnerProfile(PlayerProfile profile) {
            this.profile = profile == null ? null : ((Profile) profile).copy();
        }

        @Override
        public Skull clone() {
            Skull copy = (Skull) super.clone();
            copy.profile = profile == null ? null : profile.copy();
            return copy;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o) && Objects.equals(profile, ((Skull) o).profile);
        }

        @Override
        public int hashCode() {
            return Objects.hash(super.hashCode(), profile);
        }
    }

    /** A game profile; its textures are the profile itself, so changing them changes it. */
    static class Profile implements PlayerProfile, PlayerTextures {
        private final UUID id;
        private URL skin;

        Profile(UUID id) {
            this.id = id;
        }

        Profile copy() {
            Profile p = new Profile(id);
            p.skin = skin;
            return p;
        }

        @Override
        public UUID getUniqueId() {
            return id;
        }

        @Override
        public PlayerTextures getTextures() {
            return this;
        }

        @Override
        public URL getSkin() {
            return skin;
        }

        @Override
        public void setSkin(URL skinUrl) {
            this.skin = skinUrl;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Profile && id.equals(((Profile) o).id) && Objects.equals(String.valueOf(skin), String.valueOf(((Profile) o).skin));
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
