// Stand-in for the Bukkit API (stubs/): only the members that the plugin calls.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType SPEED = new PotionEffectType("SPEED") { };
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") { };
    public static final PotionEffectType HARM = new PotionEffectType("HARM") { };

    private final String name;

    protected PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
