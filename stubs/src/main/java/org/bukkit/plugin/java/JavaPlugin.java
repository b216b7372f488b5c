// Stand-in for the Bukkit server API: the base of a plug-in's main class, which the stand-in
// Server creates, hands its data folder and commands, then enables.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	/** Called by the stand-in Server before onEnable; commands are keyed by lower-case name and alias. */
	public final void init(File dataFolder, Map<String, PluginCommand> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Copies config.yml from the plug-in's resources into its data folder when it isn't there yet. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
				config = new FileConfiguration(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
