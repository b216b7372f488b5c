/*
 * Reports kill and death counts, read from the server's built-in player statistics, for the sender
 * or for one named online player. Both branches print the same block layout, and only the player
 * whose statistics are read changes. The two public static helpers wrap Player.getStatistic, so
 * they can be called without an instance.
 */
package fr.sytalia.dffa.Cmds;

import org.bukkit.ChatColor;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args)
  {
    Player p = (Player)sender;
    // This if has no braces, so the whole if/else chain below is its single statement, and a
    // different label goes straight to the final return.
    if (commandlabel.equalsIgnoreCase("stats"))
      if (args.length == 0)
      {
        p.sendMessage("§7§m-------------------------------------");
        p.sendMessage(ChatColor.GRAY + "Statistics of " + ChatColor.RED + p.getName());
        p.sendMessage("");
        p.sendMessage(ChatColor.RED + "  Kills: " + ChatColor.GRAY + getKills(p));
        p.sendMessage(ChatColor.RED + "  Deaths: " + ChatColor.GRAY + getDeaths(p));
        p.sendMessage("§7§m-------------------------------------");
        return true;
      }
      else if (args.length == 1)
      {
        Player tp = p.getServer().getPlayer(args[0]);
        if (tp == null)
        {
          p.sendMessage("§cCould not find player " + args[0]);
          return true;
        }
        p.sendMessage("§7§m-------------------------------------");
        p.sendMessage(ChatColor.GRAY + "Statistics of " + ChatColor.RED + tp.getName());
        p.sendMessage("");
        p.sendMessage(ChatColor.RED + "  Kills: " + ChatColor.GRAY + getKills(tp));
        p.sendMessage(ChatColor.RED + "  Deaths: " + ChatColor.GRAY + getDeaths(tp));
        p.sendMessage("§7§m-------------------------------------");
        return true;
      }
    // Returns false only when neither branch ran.
    return false;
  }

  /**
   * Reads PLAYER_KILLS, the count of other players killed, which is a separate statistic from mob
   * kills.
   */
  public static int getKills(Player player)
  {
    return player.getStatistic(Statistic.PLAYER_KILLS);
  }

  /**
   * Reads DEATHS, the server's running count of times this player has died.
   */
  public static int getDeaths(Player player)
  {
    return player.getStatistic(Statistic.DEATHS);
  }
}
