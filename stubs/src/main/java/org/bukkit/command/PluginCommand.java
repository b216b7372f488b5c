// Stand-in for the Bukkit server API: a command of plugin.yml and the executor set on it.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false the sender gets the usage, as a Bukkit server does. */
	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
