/*
 * Zeroes player statistics. A player resetting themselves clears kills, deaths and jumps, while
 * resetting another named player needs a second config-named permission and clears only that
 * player's kills. The base permission is checked first, so the second node alone is not enough.
 * The two static getters read the same statistics that are reset here.
 */
package fr.sytalia.dffa.Cmds;

import fr.sytalia.dffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class resetkills implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
	    Player player = sender instanceof Player ? (Player)sender : null;
	    if (commandlabel.equalsIgnoreCase("reset")) {
	      if (sender.hasPermission(Main.config.getString("permissionreset"))) {
	        if (args.length == 0) {
	          // Self reset also zeroes DEATHS and JUMP, so a later kills-and-deaths lookup for
	          // this player shows 0 and 0.
	          player.setStatistic(Statistic.PLAYER_KILLS, 0);
	          player.setStatistic(Statistic.DEATHS, 0);
	          player.setStatistic(Statistic.JUMP, 0);
	          player.sendMessage("§7You §ckills §7have been reset.");
	          return true;
	        } else if (args.length == 1) {
	        	if (sender.hasPermission(Main.config.getString("permissionresetotherplayerkills"))) {
	        Player targetplayer = Bukkit.getPlayer(args[0]);
	          if (targetplayer == null) {
	            sender.sendMessage("§cCould not find player " + args[0]);
	            return true;
	          }
	          // Only PLAYER_KILLS is reset for the target, so their deaths and jumps keep their
	          // values.
	          targetplayer.setStatistic(Statistic.PLAYER_KILLS, 0);
	          targetplayer.sendMessage(Main.config.getString("playerresetrecevemessage").replace("&", "§").replace("%sender%", sender.getName()));
	          sender.sendMessage(Main.config.getString("resetplayerkill").replace("&", "§").replace("%target%", targetplayer.getName()));
	          return true;
	        } else {
	        	sender.sendMessage(Main.config.getString("nopermissionmessage").replace("&", "§"));
	        }
	        }
	      } else {
	        	sender.sendMessage(Main.config.getString("nopermissionmessage").replace("&", "§"));
	      }
	    }
	    // Returns false on every path but a successful reset or an unknown player.
	    return false;
	  }

	  /**
	   * Reads the same two statistics as the getters of the same name in Stats.
	   */
	  public static int getKills(Player player) { return player.getStatistic(Statistic.PLAYER_KILLS); }

	  public static int getDeaths(Player player)
	  {
	    return player.getStatistic(Statistic.DEATHS);
	  }
	}
