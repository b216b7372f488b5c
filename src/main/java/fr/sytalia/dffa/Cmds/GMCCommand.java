/*
 * Switches a player sender to creative mode after the config-named permission check, sending the
 * configured confirmation before the change. Console senders, calls with any arguments and denied
 * players all end with false, which makes Bukkit show the command's usage text if one is set.
 */
package fr.sytalia.dffa.Cmds;

import fr.sytalia.dffa.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCCommand implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			if (p.hasPermission(Main.config.getString("permissiongamemodecreative"))) {
			if(args.length == 0) {
				p.sendMessage(Main.config.getString("gamemodecreativemessage").replace("&", "§"));
				 p.setGameMode(GameMode.CREATIVE);	
				 return true;
			
		
	}
			} else {
				p.sendMessage(Main.config.getString("nopermissionmessage").replace("&", "§"));
			}
		}
		
		
		return false;
	}

}
