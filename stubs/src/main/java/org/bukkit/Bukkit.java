// Stand-in for the Bukkit server API: the static entry to the running stand-in Server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
