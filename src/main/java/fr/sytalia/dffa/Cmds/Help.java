/*
 * Prints a fixed list of the player commands to a player who runs help with no arguments. The
 * console and calls with arguments get nothing back.
 */
package fr.sytalia.dffa.Cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help implements CommandExecutor {

	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if (cmd.getName().equalsIgnoreCase("help")) {
				if (args.length ==0) {
				p.sendMessage("§7§m-----------------------------------------------------");
				p.sendMessage("§c/Online §7- To see how many player is online.");
				p.sendMessage("§c/ping <player> §7- To see your ping or a player ping.");
				p.sendMessage("§c/stats <player> §7- To see player stats or your stats.");
				p.sendMessage("§c/reset §7- To reset your kills.") ; 
				p.sendMessage("§r");
				p.sendMessage("§cIf you are admin make the command §7/helpadmin");
				p.sendMessage("§7§m-----------------------------------------------------");
				
			}
			
			}	
			
		}
		
		
		// Every path ends here, including the one that printed the list, and a false result makes
		// Bukkit also send the command's usage text if one is set.
		return false;
		
	}

}
