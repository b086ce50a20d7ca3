/*
 * Starts the plugin when the server enables it. onEnable stores the instance in the static field
 * pl and runs Create.Create. It then registers twelve event listeners, starts the armour scheduler
 * and binds eighteen command names to their executors. Last, it messages every online player and
 * asks UpdateChecker for a version string. pl stays null until onEnable has run.
 */
package de.Seltano.Main;

import de.Seltano.Commands.Armor.ArmourScheduler;
import de.Seltano.Commands.Armor.Bulletproof_vest;
import de.Seltano.Commands.Armor.Helmet;
import de.Seltano.Commands.Battle_Music;
import de.Seltano.Commands.ConfigReset;
import de.Seltano.Commands.Dev_AK_Bullet_CMD;
import de.Seltano.Commands.Dev_AK_CMD;
import de.Seltano.Commands.Dev_Remington_Bullet_CMD;
import de.Seltano.Commands.Dev_Remington_CMD;
import de.Seltano.Commands.Glock_17;
import de.Seltano.Commands.Glock_17_Bullet_CMD;
import de.Seltano.Commands.Granate.mk2_cmd;
import de.Seltano.Commands.Granate.mk2_explo;
import de.Seltano.Commands.Granate.mk_function;
import de.Seltano.Commands.Guns_inv_open_CMD;
import de.Seltano.Commands.HK417_CMD;
import de.Seltano.Commands.Mobs.SoilderBossFunction.Death;
import de.Seltano.Commands.Mobs.SoilderBossFunction.Health;
import de.Seltano.Commands.Mobs.Soilder_LvL_10;
import de.Seltano.Commands.Music_Stop;
import de.Seltano.Commands.Soldier_Spawn;
import de.Seltano.Commands.Zoom_fix;
import de.Seltano.Config.Create;
import de.Seltano.Listener.Blockplacelistener;
import de.Seltano.Listener.Entity_Listener;
import de.Seltano.Listener.Inventoryclickevent;
import de.Seltano.Listener.JoinListener;
import de.Seltano.Listener.UpdateChecker;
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
	 * Static handle to the running plugin instance, assigned as the first step of onEnable and
	 * null before that.
	 */
	public static Plugin pl;
	/**
	 * Put in front of every chat line this class sends; it uses legacy § formatting codes, so it
	 * styles the text that follows.
	 */
	public static String prefix = "§l[§cKiwi's Guns§f] "; 

	@Override
	public void onEnable() {
		
		// Assigned before any other step, so anything that reaches the plugin through main.pl
		// during the calls below already gets this instance.
		pl = this;
		
		
		// Runs before any listener or command is registered, so no handler or executor added here
		// can run before it returns.
		Create.Create();
		
		Bukkit.getPluginManager().registerEvents(new Remington870_Functions(), this);
		Bukkit.getPluginManager().registerEvents(new AK47_Functions(), this);
		Bukkit.getPluginManager().registerEvents(new Inventoryclickevent(), this);
		Bukkit.getPluginManager().registerEvents(new Blockplacelistener(), this);
		Bukkit.getPluginManager().registerEvents(new Entity_Listener(), this);
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new HK417_Functions(), this);
		Bukkit.getPluginManager().registerEvents(new Glock17_Functions(), this);
		Bukkit.getPluginManager().registerEvents(new Health(), this);
		Bukkit.getPluginManager().registerEvents(new Death(), this);
		Bukkit.getPluginManager().registerEvents(new mk2_explo(), this);
		Bukkit.getPluginManager().registerEvents(new mk_function(), this);
		
		new ArmourScheduler().startScheduler();
		
		// Each name must be declared in the plugin's plugin.yml. For a name that is not declared,
		// getCommand returns null, setExecutor throws, and the rest of onEnable does not run.
		getCommand("soilder").setExecutor(new Soldier_Spawn());
		getCommand("soilder-boss").setExecutor(new Soilder_LvL_10());
		getCommand("ak").setExecutor(new Dev_AK_CMD());
		getCommand("ak-bullet").setExecutor(new Dev_AK_Bullet_CMD());
		getCommand("guns").setExecutor(new Guns_inv_open_CMD());
		getCommand("remington").setExecutor(new Dev_Remington_CMD());
		getCommand("remington-bullet").setExecutor(new Dev_Remington_Bullet_CMD());
		getCommand("hk").setExecutor(new HK417_CMD());
		getCommand("hk-bullet").setExecutor(new Glock_17_Bullet_CMD());
		getCommand("music.play").setExecutor(new Battle_Music());
		getCommand("music.stop").setExecutor(new Music_Stop());
		getCommand("zoom_fix").setExecutor(new Zoom_fix());
		getCommand("glock-17").setExecutor(new Glock_17());
		getCommand("glock-17-bullet").setExecutor(new Glock_17_Bullet_CMD());
		getCommand("soilder_helmet").setExecutor(new Helmet());
		getCommand("soilder_chestplate").setExecutor(new Bulletproof_vest());
		getCommand("mk2").setExecutor(new mk2_cmd());
		getCommand("ConfigReset").setExecutor(new ConfigReset());
		
		// On a normal start nobody is online yet. This reaches players only when the plugin is
		// enabled on a running server, as after a reload.
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.sendMessage(prefix + "We are looking for sponsors to support us, if you are interested then write me on Discord ExampleUser#0000");
		}
		
	    Logger logger =  getLogger();
	    // The callback compares the running version with the fetched one, ignoring case, and
	    // treats any mismatch, older or newer, as an update. For example, running 1.2 with 1.3
	    // fetched logs the notice and sends "1.2 > 1.3" to every online player.
	    new UpdateChecker(this, 93315).getVersion(version -> {
	        if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
	            logger.info("There is not a new update available.");
	        } else {
	            logger.info("There is a new update available." + ChatColor.WHITE + getDescription().getVersion() + " > " + version);
	            for(Player p : Bukkit.getOnlinePlayers()) {
	 				p.sendMessage(prefix + ChatColor.DARK_RED + "There is a new update available. " + ChatColor.WHITE + getDescription().getVersion() + " > " + version);
	 			}
	        }
	    });

	}

}
