package de.Seltano.Commands.Uitls;

import de.Seltano.Config.Manager;
import de.Seltano.CreaturesClass.Soilder_LvL_1;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Soldier_Spawn implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders get nothing.
        if (!(sender instanceof Player)) {
            return true;
        }
        Player p = (Player) sender;

        // With the flag on, only operators may spawn. With it off or missing, any player may.
        if (Manager.getbo("Permissions")){
            if (!p.isOp()){
                return false;
            }
        }

        Soilder_LvL_1.spawn(p);
        return true;
    }
}
