/*
 * Bootstraps the plugin when the server enables it. onEnable first stores the instance in a static
 * field and calls Create.Create(), then registers the gun, grenade, rocket launcher, boss,
 * inventory, block, entity and join listeners. Next it starts the armour scheduler, runs the ping
 * check, binds each command name to its executor and greets the players who are online. Finally it
 * asks the update checker for the latest version and reports the result in a callback. Listeners
 * and commands are registered only after Create.Create() returns.
 */
package de.Seltano.Main;

import de.Seltano.Commands.Armor.ArmourScheduler;
import de.Seltano.Commands.Armor.Bulletproof_vest;
import de.Seltano.Commands.Armor.Helmet;
import de.Seltano.Commands.BattlePlayer.InvClick;
import de.Seltano.Commands.Fix.Zoom_fix;
import de.Seltano.Commands.Granate.mk2_cmd;
import de.Seltano.Commands.Granate.mk2_explo;
import de.Seltano.Commands.Granate.mk_function;
import de.Seltano.Commands.Guns.Bullets.Dev_AK_Bullet_CMD;
import de.Seltano.Commands.Guns.Bullets.Dev_Remington_Bullet_CMD;
import de.Seltano.Commands.Guns.Bullets.Glock_17_Bullet_CMD;
import de.Seltano.Commands.Guns.Bullets.HK_Bullet_CMD;
import de.Seltano.Commands.Guns.Dev_AK_CMD;
import de.Seltano.Commands.Guns.Dev_Remington_CMD;
import de.Seltano.Commands.Guns.Glock_17;
import de.Seltano.Commands.Guns.HK417_CMD;
import de.Seltano.Commands.Mobs.SoilderBossFunction.Death;
import de.Seltano.Commands.Mobs.SoilderBossFunction.Health;
import de.Seltano.Commands.Mobs.Soilder_LvL_10;
import de.Seltano.Commands.Music.Battle_Music;
import de.Seltano.Commands.Music.Music_Stop;
import de.Seltano.Commands.USA.RocketLauncher.RPG_CMD;
import de.Seltano.Commands.USA.RocketLauncher.RPG_FUNCTION;
import de.Seltano.Commands.Uitls.Guns_inv_open_CMD;
import de.Seltano.Commands.Uitls.Soldier_Spawn;
import de.Seltano.Config.ConfigReset;
import de.Seltano.Config.Create;
import de.Seltano.Listener.Blockplacelistener;
import de.Seltano.Listener.Entity_Listener;
import de.Seltano.Listener.Inventoryclickevent;
import de.Seltano.Listener.JoinListener;
import de.Seltano.Listener.PlayerJoin;
import de.Seltano.Listener.UpdateChecker;
import de.Seltano.Server.CheckPingStatusOfURLMain;
import de.Seltano.functions.AK47_Functions;
import de.Seltano.functions.Glock17_Functions;
import de.Seltano.functions.HK417_Functions;
import de.Seltano.functions.Remington870_Functions;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	/**
	 * Holds the running plugin instance as a static field; it stays null until onEnable assigns
	 * it.
	 */
	public static Plugin pl;
	/**
	 * Uses the § colour codes: §c makes the name red and §f switches back to white. It is
	 * prepended to every player message this class sends.
	 */
	public static String prefix = "[§cSample's Guns§f] ";
	@Override
	public void onEnable() {
		// Assigned before any other call, so anything reached from the later calls that reads
		// main.pl gets this instance.
		pl = this;
		Create.Create();
		Bukkit.getPluginManager().registerEvents(new Remington870_Functions(), this);
		Bukkit.getPluginManager().registerEvents(new AK47_Functions(), this);
		Bukkit.getPluginManager().registerEvents(new Inventoryclickevent(), this);
		Bukkit.getPluginManager().registerEvents(new InvClick(), this);
		Bukkit.getPluginManager().registerEvents(new Blockplacelistener(), this);
		Bukkit.getPluginManager().registerEvents(new Entity_Listener(), this);
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new HK417_Functions(), this);
		Bukkit.getPluginManager().registerEvents(new Glock17_Functions(), this);
		Bukkit.getPluginManager().registerEvents(new Health(), this);
		Bukkit.getPluginManager().registerEvents(new Death(), this);
		Bukkit.getPluginManager().registerEvents(new mk2_explo(), this);
		Bukkit.getPluginManager().registerEvents(new mk_function(), this);
		Bukkit.getPluginManager().registerEvents(new RPG_FUNCTION(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);

		// Starts only after all listeners are registered.
		new ArmourScheduler().startScheduler();
		// An exception from the ping check is only printed, so enabling still goes on to register
		// the commands below.
		try {
			CheckPingStatusOfURLMain.main();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Bukkit's getCommand returns null for a name that plugin.yml does not declare, so every
		// name here must be declared there or setExecutor throws and the remaining commands are
		// never bound.
		getCommand("mob.soilder").setExecutor(new Soldier_Spawn());
		getCommand("mob.soilder.boss").setExecutor(new Soilder_LvL_10());
		getCommand("guns.ak").setExecutor(new Dev_AK_CMD());
		getCommand("guns.ak.bullet").setExecutor(new Dev_AK_Bullet_CMD());
		getCommand("guns").setExecutor(new Guns_inv_open_CMD());
		getCommand("guns.remington").setExecutor(new Dev_Remington_CMD());
		getCommand("guns.remington.bullet").setExecutor(new Dev_Remington_Bullet_CMD());
		getCommand("guns.hk").setExecutor(new HK417_CMD());
		getCommand("guns.hk.bullet").setExecutor(new HK_Bullet_CMD());
		getCommand("utils.zoom.fix").setExecutor(new Zoom_fix());
		getCommand("guns.glock17").setExecutor(new Glock_17());
		getCommand("guns.glock17.bullet").setExecutor(new Glock_17_Bullet_CMD());
		getCommand("armor.soilder.helmet").setExecutor(new Helmet());
		getCommand("armor.soilder.chestplate").setExecutor(new Bulletproof_vest());
		getCommand("explosiv.mk2").setExecutor(new mk2_cmd());
		getCommand("guns.admin.ConfigReset").setExecutor(new ConfigReset());
		getCommand("guns.RPG").setExecutor(new RPG_CMD());
		getCommand("music.play").setExecutor(new Battle_Music());
		getCommand("music.stop").setExecutor(new Music_Stop());
		
		// Reaches only players who are already online when the plugin is enabled.
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.sendMessage(prefix + "Check the new BattlePLayer!!!!!!!");
		}
		
		final Logger logger = this.getLogger();

        // The callback receives the remote version string and compares it with the version from
        // plugin.yml.
        new UpdateChecker(this, 93315).getVersion(version -> {
            // The comparison is a case-insensitive equality test, so any difference counts as an
            // update. For example, local "1.2" and remote "1.3" log "1.2 > 1.3", and a remote
            // "1.1" is reported the same way.
            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
            	
                logger.info("There is not a new update available.");
            } else {
            	logger.info("There is a new update available." + ChatColor.WHITE + this.getDescription().getVersion() + " > " + version);
            	// The same notice also goes to every online player, prefixed and in dark red.
            	for(Player p : Bukkit.getOnlinePlayers()) {
            		p.sendMessage(prefix + ChatColor.DARK_RED + "There is a new update available. " + ChatColor.WHITE + this.getDescription().getVersion() + " > " + version);
            	}
                
            }
        });
}
}
