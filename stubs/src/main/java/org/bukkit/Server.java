// Stand-in for the Bukkit server: it loads one plug-in, keeps its online players and hands the
// commands typed on its console to the plug-in, as a Bukkit server does. It is no game server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final CommandSender console;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private JavaPlugin plugin;

	public Server(PrintStream out) {
		this.out = out;
		console = new CommandSender("CONSOLE", out);
		console.addPermission("*");
		Bukkit.server = this;
	}

	/** Starts the stand-in server with the plug-in jar, then reads console lines until input ends. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		URL jar = new File(args[0]).toURI().toURL();
		server.load(new URLClassLoader(new URL[] { jar }, Server.class.getClassLoader()), new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.console(line);
		}
	}

	/**
	 * Reads plugin.yml through the loader, creates the main class with its data folder
	 * pluginsFolder/name and its commands, then enables it.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> commands = new HashMap<>();
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, properties) -> {
			Object usage = properties.get("usage");
			PluginCommand command = new PluginCommand(name, usage == null ? "/<command>" : usage.toString());
			commands.put(name.toLowerCase(), command);
			Object aliases = properties.get("aliases");
			for (Object alias : aliases instanceof List ? (List<?>) aliases : aliases == null ? List.of() : List.of(aliases)) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		});
		String name = description.get("name").toString();
		plugin = (JavaPlugin) Class.forName(description.get("main").toString(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, name), commands);
		plugin.onEnable();
		out.println("Enabled " + name + " " + description.get("version"));
	}

	/** Runs one console line; see the README for what it may say. */
	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "join" -> players.put(words[1].toLowerCase(), new Player(this, words[1], out));
			case "perm" -> player(words[1]).addPermission(words[2]);
			case "give" -> player(words[1]).getInventory().addItem(words[2]);
			case "show" -> out.println(player(words[1]));
			case "set" -> {
				int value = Integer.parseInt(words[3]);
				switch (words[2]) {
				case "food" -> player(words[1]).setFoodLevel(value);
				case "health" -> player(words[1]).setHealth(value);
				default -> player(words[1]).setStatistic(Statistic.valueOf(words[2]), value);
				}
			}
			default -> {
				if (words[0].startsWith("/")) {
					dispatch(console, line.trim().substring(1));
				} else if (words.length > 1 && words[1].startsWith("/")) {
					dispatch(player(words[0]), line.trim().substring(words[0].length()).trim().substring(1));
				} else {
					throw new IllegalArgumentException("no such console line");
				}
			}
			}
		} catch (RuntimeException e) {
			out.println("Cannot read \"" + line + "\": " + e);
		}
	}

	private Player player(String name) {
		Player player = getPlayerExact(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name);
		}
		return player;
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			out.println("Error in /" + commandLine + ": " + e);
		}
	}

	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	/** The player of that whole name, ignoring case, or null. */
	public Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	/** The player of that exact name, else one whose name starts with the text, ignoring case, or null. */
	public Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		if (exact != null) {
			return exact;
		}
		for (Player player : players.values()) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}
}
