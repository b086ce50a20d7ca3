/*
 * Deletes the configuration through Create.Delete, reloads the whole server, and then tells the
 * player "Config Reset". With the Permissions setting true, only operators may do this; with it
 * false or missing, any player may.
 */
package de.Seltano.Config;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ConfigReset implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {
        if (s instanceof Player) {
            Player p = (Player) s;

            if (Manager.getbo("Permissions")){
                if(p.isOp()){
                    Create.Delete();
                    // The deletion comes before the reload, and the chat message is sent only
                    // after reload has returned.
                    Bukkit.getServer().reload();
                    p.sendMessage("Config Reset");
                }
                else{
                    return false;
                }
            }
            else {
                Create.Delete();
                Bukkit.getServer().reload();
                p.sendMessage("Config Reset");
            }

        }


        return true;
    }
}
