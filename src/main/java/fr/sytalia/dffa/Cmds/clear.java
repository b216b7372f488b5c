package fr.sytalia.dffa.Cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clear implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args)
	  {
	    Player player = (Player)sender;
	    if (commandlabel.equalsIgnoreCase("clearinv"))
	      if (sender.hasPermission("staff.clear"))
	      {
	        if (args.length == 0)
	        {
	          player.getInventory().clear();
	          player.sendMessage("§eYou clear your §6inventory§e.");
	        }
	        else if (args.length == 1)
	        {
	        	// Looked up with Bukkit's prefix matching, so a partial name can select a player.
	        	Player targetplayer = player.getServer().getPlayer(args[0]);
	          targetplayer.getInventory().clear();
	          targetplayer.sendMessage("§6" + sender.getName() + " §ehas cleared your inventory.");
	          
	          sender.sendMessage("§6" + targetplayer.getName() + "§e's inventory has been cleared.");
	        }
	      }
	      else
	      {
	        sender.sendMessage("§cNo permission.");
	      }
	    // Returns false on every path, including after a successful clear.
	    return false;
	  }
}
