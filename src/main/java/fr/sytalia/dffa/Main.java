/*
 * Sets up the plug-in when it is enabled. It makes sure a config.yml exists in the data folder and
 * loads it into the static config field. It then binds one executor object to each of twelve
 * commands.
 */
package fr.sytalia.dffa;

import fr.sytalia.dffa.Cmds.Broadcasts;
import fr.sytalia.dffa.Cmds.Feed;
import fr.sytalia.dffa.Cmds.GMCCommand;
import fr.sytalia.dffa.Cmds.GMSCommand;
import fr.sytalia.dffa.Cmds.Help;
import fr.sytalia.dffa.Cmds.Helpadmin;
import fr.sytalia.dffa.Cmds.Msgs;
import fr.sytalia.dffa.Cmds.Online;
import fr.sytalia.dffa.Cmds.Stats;
import fr.sytalia.dffa.Cmds.clear;
import fr.sytalia.dffa.Cmds.kill;
import fr.sytalia.dffa.Cmds.resetkills;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	// Read by the executors for their permissions and messages.
	public static FileConfiguration config;

	@Override
	public void onEnable() {
		// This must run before getConfig, which reads the file from the data folder. On a first
		// start it copies the bundled config.yml, and later starts keep the edited copy.
		saveDefaultConfig();
		config = getConfig();
		// getCommand gives null for a name not declared in plugin.yml, so each name here must be
		// declared there or enabling fails.
		getCommand("broadcast").setExecutor(new Broadcasts());
		getCommand("feed").setExecutor(new Feed());
		getCommand("gmc").setExecutor(new GMCCommand());
		getCommand("gms").setExecutor(new GMSCommand());
		getCommand("help").setExecutor(new Help());
		getCommand("helpadmin").setExecutor(new Helpadmin());
		getCommand("online").setExecutor(new Online());
		getCommand("msg").setExecutor(new Msgs());
		getCommand("stats").setExecutor(new Stats());
		getCommand("clearinv").setExecutor(new clear());
		getCommand("kill").setExecutor(new kill());
		getCommand("reset").setExecutor(new resetkills());
	}

}
