/*
 * Lets an operator call Create.Delete() and then reload the whole server, with a chat confirmation
 * afterwards; non-operators and console senders get false.
 */
package de.Seltano.Commands;

import de.Seltano.Config.Create;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ConfigReset implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            if(p.isOp()){
                Create.Delete();
                // The reload runs after the delete call, so plugins start again from whatever
                // state it leaves; the message is sent only once the reload returns.
                Bukkit.getServer().reload();
                p.sendMessage("Config Reset");
                return true;
            }
        }
        return false;
    }
}
