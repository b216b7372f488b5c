// Stand-in for the Bukkit server API: who types a command, a player or the console. Each message
// it receives prints as "[<name>] <text>".
package org.bukkit.command;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class CommandSender {
	private final String name;
	private final PrintStream out;
	private final Set<String> permissions = new HashSet<>();

	public CommandSender(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/** "*" stands for every permission. */
	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean hasPermission(String node) {
		return permissions.contains("*") || permissions.contains(node);
	}

	public String getName() {
		return name;
	}
}
