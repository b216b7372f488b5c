/*
 * Answers the Online command with the number of connected players between two rule lines. It
 * replies through the sender itself, so console senders get the answer as well as players.
 */
package fr.sytalia.dffa.Cmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Online implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		 
        if (cmd.getName().equalsIgnoreCase("Online")) {
        	 sender.sendMessage("§7§m-------------------------------------");
        	sender.sendMessage("§eThere are currently §7"+ Bukkit.getOnlinePlayers().length + " players §eonline.");
        	 sender.sendMessage("§7§m-------------------------------------");
           
            return true;
        }
 
        return false;

	}

}
