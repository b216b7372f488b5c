/*
 * Replies to the Online command with how many players are connected, drawn as a line of text
 * between two strike-through rules.
 */
package fr.sytalia.dffa.Cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PList implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		Player player = (Player) sender;
		 
        // Only the Online command name is handled, so any other name that reaches this executor
        // returns false.
        if (cmd.getName().equalsIgnoreCase("Online")) {
        	 player.sendMessage("§7§m-------------------------------------");
        	player.sendMessage("§eThere are currently §7"+ Bukkit.getOnlinePlayers().length + " players §eonline.");
        	 player.sendMessage("§7§m-------------------------------------");
           
            return true;
        }
 
        return false;

	}

}
