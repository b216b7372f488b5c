/*
 * Sends a server-wide chat message for the Broadcast or BC command, once the sender passes the
 * permission check whose node name comes from the plugin config. The joined arguments are appended
 * to a configured prefix whose & codes are turned into § colour codes.
 */
package fr.sytalia.dffa.Cmds;

import fr.sytalia.dffa.Main;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Broadcasts implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args)
  {
    // Both command names are matched case-insensitively so one executor serves both, and any other
    // name returns false.
    if ((cmd.getName().equalsIgnoreCase("Broadcast")) || (cmd.getName().equalsIgnoreCase("BC")))
    {
      if (sender.hasPermission(Main.config.getString("permissionbroadcast"))) {
        if (args.length == 0)
        {
          sender.sendMessage("§cUsage /broadcast <message>.");
          return true;
        }
        // Joins every argument with single spaces. "/bc hello world" gives "hello world".
        String message = StringUtils.join(args, " ");
        Bukkit.broadcastMessage(Main.config.getString("broadcastprefix").replace("&", "§") + message);
        return true;
      }
      sender.sendMessage(Main.config.getString("nopermissionmessage").replace("&", "§"));
      return true;
    }
    return false;
  }
}
