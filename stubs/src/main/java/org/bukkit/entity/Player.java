// Stand-in for the Bukkit server API: an online player and the state that the game keeps for it.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final Server server;
	private int foodLevel = 20;
	private double health = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<Statistic, Integer> statistics = new EnumMap<>(Statistic.class);

	public Player(Server server, String name, PrintStream out) {
		super(name, out);
		this.server = server;
		for (Statistic statistic : Statistic.values()) {
			statistics.put(statistic, 0);
		}
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * This stub stores any health value, unlike Bukkit, which throws IllegalArgumentException for
	 * health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public int getStatistic(Statistic statistic) {
		return statistics.get(statistic);
	}

	public void setStatistic(Statistic statistic, int value) {
		statistics.put(statistic, value);
	}

	public Server getServer() {
		return server;
	}

	@Override
	public String toString() {
		return getName() + ": food " + foodLevel + ", health " + health + ", " + gameMode + ", inventory " + inventory
				+ ", statistics " + statistics;
	}
}
