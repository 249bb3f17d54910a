/*
 * Holds the two player-only commands behind staffchat.use. With no arguments sc flips the player's
 * default channel to or from staff chat; with arguments it sends the joined text to staff and
 * echoes it to the console. sm flips staff mode and reports the new state.
 */
package me.idev.staff.command;

import com.sk89q.minecraft.util.commands.Command;
import com.sk89q.minecraft.util.commands.CommandContext;
import com.sk89q.minecraft.util.commands.CommandException;
import com.sk89q.minecraft.util.commands.CommandPermissions;

import me.idev.staff.Staff;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffCmd {
	@Command(aliases = "sc", desc = "Staff chat.", usage = "<message>")
	@CommandPermissions("staffchat.use")
	public static void sc(CommandContext cmd, CommandSender sender) throws CommandException {
		if (!(sender instanceof Player)){
            throw new CommandException("Only players may run this command!");
		}
		Player player = (Player) sender;
		// The reply is picked by reading the state back after the toggle, so it always matches the
		// new setting.
		if (cmd.argsLength() == 0){
			Staff.toggleAdminChat(player);
			if (Staff.hasAdminChat(player)) {
				player.sendMessage(ChatColor.YELLOW + "Changed default channel to admin chat.");
				return;
			} else {
				player.sendMessage(ChatColor.YELLOW + "Changed default channel to default chat.");
				return;
			}
		} else {
			// Joins every argument from index 0 with spaces, so "/sc hello team" sends "hello
			// team".
			String message = cmd.getJoinedStrings(0);
			Staff.sendMessage(message, player);
			// Staff.sendMessage loops only over online players, so the console gets its own copy
			// in the same format.
			Bukkit.getConsoleSender().sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "SC" + ChatColor.GRAY + "] " + player.getDisplayName() + ChatColor.RESET + ": " + message);
		}
	}
	
	@Command(aliases = "sm", desc = "Staff mode.", min = 0)
	@CommandPermissions("staffchat.use")
	public static void sm(CommandContext cmd, CommandSender sender) throws CommandException{
		if (!(sender instanceof Player)){
            throw new CommandException("Only players may run this command!");
		}
		Player player = (Player) sender;
		// With any arguments the command does nothing and sends no reply.
		if (cmd.argsLength() == 0){
			Staff.toggleAdminMode(player);
			if (Staff.hasAdminMode(player)) {
				player.sendMessage(ChatColor.GREEN + "Enabled Staff Mode.");
			} else {
				player.sendMessage(ChatColor.RED + "Disabled Staff Mode.");
			}
		}
	}

}
