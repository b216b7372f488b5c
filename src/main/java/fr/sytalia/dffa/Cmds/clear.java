/*
 * Empties the inventory of the sender or of one named online player, for senders who hold the
 * staff.clear permission. Clearing someone else tells both sides by name. The permission node is
 * written into the code here instead of being read from the config.
 */
package fr.sytalia.dffa.Cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clear implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args)
	  {
	    Player player = sender instanceof Player ? (Player)sender : null;
	    // With no braces, the whole permission if/else below is this if's single statement, so any
	    // other label skips to the return.
	    if (commandlabel.equalsIgnoreCase("clearinv"))
	      if (sender.hasPermission("staff.clear"))
	      {
	        if (args.length == 0)
	        {
	          player.getInventory().clear();
	          player.sendMessage("§eYou clear your §6inventory§e.");
	          return true;
	        }
	        else if (args.length == 1)
	        {
	        	Player targetplayer = Bukkit.getPlayer(args[0]);
	          if (targetplayer == null)
	          {
	            sender.sendMessage("§cCould not find player " + args[0]);
	            return true;
	          }
	          targetplayer.getInventory().clear();
	          targetplayer.sendMessage("§6" + sender.getName() + " §ehas cleared your inventory.");
	          
	          sender.sendMessage("§6" + targetplayer.getName() + "§e's inventory has been cleared.");
	          return true;
	        }
	      }
	      else
	      {
	        sender.sendMessage("§cNo permission.");
	      }
	    // Returns false on every path but a successful clear or an unknown player.
	    return false;
	  }
}
