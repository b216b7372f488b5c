/*
 * Delivers a private message from the sender to one online player whose name matches the first
 * argument exactly, and echoes it back to the sender. The remaining arguments form the text, which
 * both sides receive lowercased between coloured sender and target labels.
 */
package fr.sytalia.dffa.Cmds;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Msgs  implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		 
        if (cmd.getName().equalsIgnoreCase("Msg") || cmd.getName().equalsIgnoreCase("M") || cmd.getName().equalsIgnoreCase("Tell")) {
        	 if(  args.length == 0 ) {
        		// The @ signs are swapped for double quotes, so the usage hint shows /msg <player>
        		// <message> inside quotes.
        		sender.sendMessage("§cInvalid arguments. Type @/msg <player> <message>@.".replace('@', '"'));
       		
                return true;
       	}
            
       		Player target = Bukkit.getPlayerExact(args[0]);
            if(target == null){
                sender.sendMessage("§cCould not find player " + args[0]);
                
               return true;
           }
           if(target.getName() == sender.getName()){
               sender.sendMessage("§cYou can't private message yourself.");
               
               return true;
           }
        	
           // The target name is skipped, so "/msg Alex Hi There" gives "Hi There", which both
           // sides see as "hi there"; with only a name the text is empty.
           String message = StringUtils.join(Arrays.copyOfRange(args, 1, args.length), " ");
           sender.sendMessage("§8(§dMe §7> §d " + target.getName() + "§8) §f" + message.toLowerCase());	
           target.sendMessage("§8(§d" + sender.getName() + " §7> §dMe" + "§8) §f" + message.toLowerCase());
           return true;
        }
 
        return false;

	}

}
