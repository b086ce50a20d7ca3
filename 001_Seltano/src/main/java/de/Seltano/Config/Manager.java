/*
 * Holds the plugin's YAML settings in one static configuration, loaded from Create.config when the
 * class is first used, and offers static readers over it. Settings writes a fixed set of defaults
 * and saves them back to the same file: a resource-pack switch and address, permission nodes per
 * gun and armor piece, a world name, an armor-weight switch and per-gun damage numbers. The
 * readers look keys up in that in-memory copy, so values written by Settings can be read at once.
 */
package de.Seltano.Config;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class Manager {


    public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(Create.config);



    public static void Settings(){


        // When saved, the header is written as comment lines at the top of the YAML file.
        cfg.options().header("Example Guns\n");
        // Each set replaces any value already loaded from the file, so calling Settings resets
        // these keys to the values below.
        cfg.set("ResourcePack-Enable",true);
        cfg.set("ResourcePack", "https://downloads.example/textures/ExampleGuns.zip?dl=1");
        // Keys such as "AK-47" hold plain label strings, not YAML sections; the permission nodes
        // are separate top-level keys beside them.
        cfg.set("AK-47", "Permissions\n");
        cfg.set("AK_Bullet", "guns.ak.bullet");
        cfg.set("AK_Gun", "guns.ak");
        cfg.set("AK_Use", "guns.ak.use");
        cfg.set("Remington", "Permissions\n");
        cfg.set("Remington_Bullet", "guns.remington.bullet");
        cfg.set("Remington_Gun", "guns.remington");
        cfg.set("Remington_Use", "guns.remington.use");
        cfg.set("HK-417", "Permissions\n");
        cfg.set("HK417_Gun", "guns.hk");
        cfg.set("HK417_Bullet", "guns.hk.bullet");
        cfg.set("HK_Use", "guns.hk.use");
        cfg.set("Glock","Permission\n");
        cfg.set("Glock_Gun", "guns.glock");
        cfg.set("Glock_Bullet", "guns.glock.bullet");
        cfg.set("Glock_Use", "guns.glock.use");
        cfg.set("MK2","Permissions\n");
        cfg.set("MK2_Grande", "guns.mk2");
        cfg.set("MK2_Use", "guns.mk2.use");
        cfg.set("General", "Permissions\n");
        cfg.set("GUI", "guns.open.gui");
        cfg.set("Armor", "Permissions\n");
        cfg.set("Helmet_Item", "guns.armor.helmet");
        cfg.set("Chestplate_Item", "guns.armor.chestplate");
        cfg.set("General", "Settings\n");
        cfg.set("WorldName", "world");
        cfg.set("ArmorWeight", true);
        cfg.set("Weapon", "Damage\n");
        // These integers are read back through damage or ausgabe; for example, damage("Ak47")
        // returns 5 after Settings has run.
        cfg.set("Ak47", 5);
        cfg.set("Glock17", 2);
        cfg.set("HK417", 100);
        cfg.set("Remington870", 7);

        save(cfg);
    }


    /**
     * An IOException is only printed, and the values set in memory stay in place.
     */
    private static void save(YamlConfiguration cfg1){
        try {
            cfg1.save(Create.config);
        } catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * getInt returns 0 when the key is missing or not a number.
     */
    public static int ausgabe(String s){
        return cfg.getInt(s);
    }

    /**
     * Turns '&' codes into color codes, so "&6Hi" becomes gold "Hi"; a value that is not a String,
     * such as the boolean "ResourcePack-Enable", makes the cast throw ClassCastException.
     */
    public static String get(String s) {return  ChatColor.translateAlternateColorCodes('&', (String) cfg.get(s));}

    /**
     * getBoolean returns false when the key is missing.
     */
    public static boolean getbo(String s) {return cfg.getBoolean(s);}

    /**
     * Reads the same way as ausgabe, so a missing damage key gives 0.
     */
    public static int damage(String s) {return cfg.getInt(s);}



}
