/*
 * Replies to the Online command with the count of connected players, framed above and below by
 * strike-through rule lines.
 */
package fr.sytalia.dffa.Cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class List implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		Player player = (Player) sender;
		 
        if (cmd.getName().equalsIgnoreCase("Online")) {
        	 player.sendMessage("§7§m-------------------------------------");
        	// The count is the length of the array getOnlinePlayers returns, so five connected
        	// players gives "There are currently 5 players online."
        	player.sendMessage("§eThere are currently §7"+ Bukkit.getOnlinePlayers().length + " players §eonline.");
        	 player.sendMessage("§7§m-------------------------------------");
           
            return true;
        }
 
        return false;

	}

}
