// Stand-in for the Bukkit server API: a statistic that the server keeps for each player.
package org.bukkit;

public enum Statistic {
	PLAYER_KILLS, DEATHS, JUMP
}
