// sk89q command framework stand-in.
package com.sk89q.minecraft.util.commands;

import java.lang.reflect.Method;
import java.util.*;

public abstract class CommandsManager<T> {
	Map<String, Method> commands = new HashMap<String, Method>();

	public abstract boolean hasPermission(T sender, String permission);

	public void register(Class<?> type) {
		for (Method method : type.getMethods()) {
			Command command = method.getAnnotation(Command.class);
			if (command != null) {
				for (String alias : command.aliases()) {
					commands.put(alias, method);
				}
			}
		}
	}

	/**
	 * Skips the min check, which the sk89q manager makes, throwing a usage exception on too few
	 * arguments.
	 */
	public void execute(String name, String[] args, T sender) throws CommandException {
		Method method = commands.get(name);
		boolean allowed = false;
		for (String permission : method.getAnnotation(CommandPermissions.class).value()) {
			allowed |= hasPermission(sender, permission);
		}
		if (!allowed) {
			throw new CommandException("You don't have permission.");
		}
		try {
			method.invoke(null, new CommandContext(args), sender);
		} catch (ReflectiveOperationException e) {
			if (e.getCause() instanceof CommandException) {
				throw (CommandException) e.getCause();
			}
			throw new RuntimeException(e);
		}
	}
}
