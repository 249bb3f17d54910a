// sk89q command framework stand-in.
package com.sk89q.minecraft.util.commands;

public class CommandException extends Exception {
	public CommandException(String message) {
		super(message);
	}
}
