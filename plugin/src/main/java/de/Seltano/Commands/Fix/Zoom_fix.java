/*
 * Resets the sending player's walk speed and empties their helmet slot, then tells them to contact
 * support. When the "Permissions" flag is on, only server operators may run it.
 */
package de.Seltano.Commands.Fix;

import de.Seltano.Config.Manager;
import de.Seltano.Main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Zoom_fix implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders get nothing.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;

		if ((Manager.getbo("Permissions"))) {

			if (!(p.isOp())) {
				return false;
			}
		}

		// 0.2 is Bukkit's default walk speed for players.
		p.setWalkSpeed(0.2f);
		p.getInventory().setHelmet(null);
		p.sendMessage(main.prefix + "You fix the Zoom.\nPlease Contact the support");

		return true;
	}

}
