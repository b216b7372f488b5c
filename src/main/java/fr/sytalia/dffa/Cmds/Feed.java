/*
 * Sets the food level to the maximum of 20, either for the sender or for one named online player,
 * when the sender holds the permission node named in the config. Feeding someone else sends a
 * configured message to each side, with %sender% or %target% filled in by name.
 */
package fr.sytalia.dffa.Cmds;

import fr.sytalia.dffa.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {
   public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
      Player player = sender instanceof Player ? (Player)sender : null;
      // This tests the label as typed, not the registered command name, so an alias reaching this
      // executor under another label falls through to false.
      if (commandlabel.equalsIgnoreCase("feed")) {
         if (sender.hasPermission(Main.config.getString("permissionfeed"))) {
            if (args.length == 0) {
               player.setFoodLevel(20);
               player.sendMessage(Main.config.getString("feedmessage").replace("&", "§"));
               return true;
            } else if (args.length == 1) {
               Player targetplayer = Bukkit.getPlayer(args[0]);
               if (targetplayer == null) {
                  sender.sendMessage("§cCould not find player " + args[0]);
                  return true;
               }
               targetplayer.setFoodLevel(20);
               targetplayer.sendMessage(Main.config.getString("playerfeedrecevemessage").replace("&", "§").replace("%sender%", sender.getName()));
               sender.sendMessage(Main.config.getString("feedplayer").replace("&", "§").replace("%target%", targetplayer.getName()));
               return true;
            }
         } else {
            sender.sendMessage(Main.config.getString("nopermissionmessage").replace("&", "§"));
         }
      }

      // Reached on every path but a successful feed or an unknown player. Two or more arguments
      // do nothing.
      return false;
   }
}
