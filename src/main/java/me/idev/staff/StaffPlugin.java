/*
 * Enables the staff plugin: it registers the StaffCmd command methods with a command manager and a
 * Staff listener for events. It then passes each command that Bukkit routes here to that manager.
 */
package me.idev.staff;

import com.sk89q.minecraft.util.commands.CommandException;
import com.sk89q.minecraft.util.commands.CommandsManager;

import me.idev.staff.command.StaffCmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffPlugin extends JavaPlugin {
	/**
	 * Permissions are checked through the sender's own hasPermission.
	 */
	CommandsManager<CommandSender> commands = new CommandsManager<CommandSender>() {
		@Override
		public boolean hasPermission(CommandSender sender, String permission) {
			return sender.hasPermission(permission);
		}
	};

	@Override
	public void onEnable() {
		commands.register(StaffCmd.class);
		getServer().getPluginManager().registerEvents(new Staff(), this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		try {
			commands.execute(command.getName(), args, sender);
		} catch (CommandException e) {
			// Failures such as a missing permission come back to the sender as red text, and
			// returning true keeps Bukkit from echoing the usage line.
			sender.sendMessage(ChatColor.RED + e.getMessage());
		}
		return true;
	}
}
