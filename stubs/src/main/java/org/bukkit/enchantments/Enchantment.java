// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment DAMAGE_ALL = new Enchantment("sharpness") { };
    public static final Enchantment PROTECTION_PROJECTILE = new Enchantment("projectile_protection") { };

    private final String key;

    protected Enchantment(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
