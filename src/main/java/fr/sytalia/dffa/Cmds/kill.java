/*
 * Kills one named online player by setting their health to zero, for a player sender holding the
 * kill permission named in the config. Any argument count other than one gets a usage line, and an
 * unknown name gets the configured not-online message.
 */
package fr.sytalia.dffa.Cmds;

import fr.sytalia.dffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kill implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if (p.hasPermission(Main.config.getString("permissionkill"))) {
			
		 if (args.length == 0){
			if(!(sender instanceof Player)){
				sender.sendMessage("§cUsage: /kill <player>");	
				return true;
			}else if((args.length == 0)){
				sender.sendMessage("§cUsage: /kill <player>");	
				return true;
			}
			
		
		
		} else if (args.length == 1){
			 Player targetplayer = Bukkit.getPlayer(args[0]);
			 if  (targetplayer == null) {
				 sender.sendMessage(Main.config.getString("targetnotonlineinkillcommand").replace("&", "§"));
				 return true;
			 }
			 
		 	
		 	 // Zero health kills the target through the server's usual death handling, and no
		 	 // confirmation is sent to either side.
		 	 targetplayer.setHealth(0);
		 	 
		 	 
	 	 return true;
	 
	 }else if (args.length > 1){
	 sender.sendMessage("§cUsage: /kill <player>");
	 return true;	
	 
	 
	 
	
		
 	}
			} else {
				p.sendMessage(Main.config.getString("nopermissionmessage").replace("&", "§"));
			}
			}
			
			// Reached by console senders, who get no reply, and after the no-permission message.
			return false;
	}}
