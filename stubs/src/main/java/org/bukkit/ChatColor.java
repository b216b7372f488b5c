// Stand-in for the Bukkit server API: a chat colour, whose text is its colour code.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
