/*
 * Hands the player one light-blue-dye item named "RPG (PSRL-1)" in gold, with a seven-line white
 * lore block. The node check applies only while the Permissions setting is true; a player lacking
 * the node gets a false return and no item. RPG_FUNCTION recognises the launcher by this exact
 * colored name.
 */
package de.Seltano.Commands.USA.RocketLauncher;

import de.Seltano.Config.Manager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RPG_CMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        // Non-player senders get nothing.
        if (!(s instanceof Player)) {
            return true;
        }
        Player p = (Player) s;

        if (Manager.getbo("Permissions")){
            // The node is the one the "RPG_GUN" setting names, as in the other commands.
            if (!p.hasPermission(Manager.get("RPG_GUN"))){
                return false;
            }
        }

        ItemStack RPG = new ItemStack(Material.LIGHT_BLUE_DYE);
        ItemMeta RPG_META = RPG.getItemMeta();
        // The gold code plus text must stay identical to the string RPG_FUNCTION compares against,
        // or right-clicks with this item will not fire.
        RPG_META.setDisplayName(ChatColor.GOLD+"RPG (PSRL-1)");
        List<String> RPG_LORE = new ArrayList<>();
        RPG_LORE.add(ChatColor.WHITE+"-------------------");
        RPG_LORE.add(ChatColor.WHITE+"Rightclick to shoot");
        RPG_LORE.add(ChatColor.WHITE+"Ammo: 40 mm");
        RPG_LORE.add(ChatColor.WHITE+"Weight: 6,35 kg (14lb)");
        RPG_LORE.add(ChatColor.WHITE+"GunType: RPG");
        RPG_LORE.add(ChatColor.WHITE+"Manufacture: AirTronic USA");
        RPG_LORE.add(ChatColor.WHITE+"-------------------");
        // After a shot, RPG_FUNCTION copies the held lore onto the item it removes, so this lore
        // is part of what that removal must match.
        RPG_META.setLore(RPG_LORE);
        RPG_LORE.clear();
        RPG.setItemMeta(RPG_META);
        p.getInventory().addItem(RPG);

        return true;
    }
}
