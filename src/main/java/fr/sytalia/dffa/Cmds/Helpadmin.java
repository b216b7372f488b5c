/*
 * Shows a reference list of the plugin's admin commands to a player holding the config-named admin
 * help permission. The permission is checked before the command name, so a player without it gets
 * the no-permission message whatever name reached this executor. The list itself is only sent for
 * the helpadmin name with no arguments.
 */
package fr.sytalia.dffa.Cmds;

import fr.sytalia.dffa.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Helpadmin implements CommandExecutor {

	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player)sender;
			
			// & codes in the stored no-permission text are turned into § colour codes before
			// sending, as in the other commands.
			if (p.hasPermission(Main.config.getString("permissionadminhelp"))) {
			if (cmd.getName().equalsIgnoreCase("helpadmin")) {
				if (args.length ==0) {
			p.sendMessage("§7§m-----------------------------------------------------");
			p.sendMessage("§7FFA Commands:");
			p.sendMessage("§c/setspawnffa §7- Set the respawn and spawn point.");
			p.sendMessage("§c/spawffa §7- Teleport to spawn");
			p.sendMessage("§c/bc §7- For broadcast a message.");
			p.sendMessage("§c/broadcast §7- For broadcast a message.");
			p.sendMessage("§c/cc §7- Clear the chat.");
			p.sendMessage("§c/gmc §7- Set your gamemode to creative.");
			p.sendMessage("§c/gms §7- Set your gamemode to survival.");
			p.sendMessage("§c/kill <player> §7- Kill the target player.");
			p.sendMessage("§c/suicide §7- Kill your self.");
			p.sendMessage("§c/feed §7- Feed your self.");
			p.sendMessage("§c/heal §7- Heal your self.");
			p.sendMessage("§c/clearinv §7- To clear your inventory");
			p.sendMessage("§c/clearinv <player> §7- To clear player inventory");
			p.sendMessage(""); 
			p.sendMessage("§cYou can change the MOTD in the config.yml.");
			p.sendMessage("§7§m-----------------------------------------------------");
		}
			
			}
	} else {
		p.sendMessage(Main.config.getString("nopermissionmessage").replace("&", "§"));
	}
		
	}
		// Every path returns false, the printed list included, and console senders get no reply at
		// all.
		return false;
		
	}

}
