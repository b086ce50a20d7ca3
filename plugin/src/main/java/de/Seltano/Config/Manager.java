/*
 * Holds the plugin's YAML settings in one static configuration, loaded from Create.config when the
 * class is first used. Settings writes every default and saves the file. The getters read single
 * keys for the command and listener classes, which use the permission node names and the
 * Permissions flag for their access checks.
 */
package de.Seltano.Config;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class Manager {

    /**
     * The file is loaded once at class initialization, so later edits to the file on disk are not
     * seen through this field.
     */
    public static YamlConfiguration cfg = YamlConfiguration. loadConfiguration(Create.config);


    /**
     * Each set overwrites any existing value, so calling this replaces user edits with the
     * defaults listed here before saving.
     */
    public static void Settings(){

        //Grundeinstellungen
        cfg.options().header("Rook's Guns\n");
        cfg.set("ResourcePack-Enable", true);
        cfg.set("ResourcePack", "https://rookguns.example/sites/Downloads/Data/Textures/2D/RooksGuns-2D.zip?dl=1");


        //AK-47 Permissions
        cfg.set("AK-47", "Permissions\n");
        cfg.set("AK_Bullet", "guns.ak.bullet");
        cfg.set("AK_Gun", "guns.ak");
        cfg.set("AK_Use", "guns.ak.use");

        //Remington Permissions
        cfg.set("Remington", "Permissions\n");
        cfg.set("Remington_Bullet", "guns.remington.bullet");
        cfg.set("Remington_Gun", "guns.remington");
        cfg.set("Remington_Use", "guns.remington.use");

        //HK Permissions
        cfg.set("HK-417", "Permissions\n");
        cfg.set("HK417_Gun", "guns.hk");
        cfg.set("HK417_Bullet", "guns.hk.bullet");
        cfg.set("HK_Use", "guns.hk.use");

        //Glock Permissions
        cfg.set("Glock", "Permission\n");
        cfg.set("Glock_Gun", "guns.glock");
        cfg.set("Glock_Bullet", "guns.glock.bullet");
        cfg.set("Glock_Use", "guns.glock.use");

        //RPG Permissions
        cfg.set("RPG", "Permissions\n");
        cfg.set("RPG_GUN", "guns.rpg");
        cfg.set("RPG_Use", "guns.rpg.use");

        //MK2 Permissions
        cfg.set("MK2", "Permissions\n");
        cfg.set("MK2_Grande","guns.mk2");
        cfg.set("MK2_Use","guns.mk2.use");

        //General Permissions
        cfg.set("General", "Permissions\n");
        cfg.set("GUI", "guns.open.gui");

        cfg.set("Armor", "Permissions\n");
        cfg.set("Helmet_Item", "guns.armor.helmet");
        cfg.set("Chestplate_Item", "guns.armor.chestplate");

        //General
        cfg.set("General", "Settings\n");
        // The General key above holds "Settings\n" from here on, because that second set replaced
        // the earlier "Permissions\n".
        cfg.set("WorldName", "world");
        cfg.set("ArmorWeight",true);
        // This is the flag every command reads through getbo; true turns on the permission node
        // checks.
        cfg.set("Permissions", true);

        //Weapons Damages
        cfg.set("Weapon", "Damage\n");
        // These plain integers are read back through damage or ausgabe, where a missing key gives
        // 0.
        cfg.set("Ak47",5);
        cfg.set("Glock17",2);
        cfg.set("HK417", 100);
        cfg.set("Remington870",7);


        save(cfg);
    }
    private static void save(YamlConfiguration cfg){
        try{
            cfg.save(Create.config);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public static int ausgabe(String key){
        return cfg.getInt(key);
    }

    public static String get(String key){
        String s = (String)cfg.get(key);
        // Alternate color codes use '&', so a value like "&cguns" would gain a color code; the
        // default nodes contain no '&' and come back unchanged.
        return ChatColor.translateAlternateColorCodes('&', s);
    }
    public static boolean getbo(String key){
        // getBoolean gives false for a missing or non-boolean key, which the commands treat as
        // permissions off.
        return cfg.getBoolean(key);
    }
    public static int damage(String key){
        return cfg.getInt(key);
    }
}
