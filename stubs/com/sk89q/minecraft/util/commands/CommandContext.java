// sk89q command framework stand-in.
package com.sk89q.minecraft.util.commands;

import java.util.Arrays;

public class CommandContext {
	String[] args;

	/**
	 * Takes each word as an argument as given, whereas the sk89q class also parses flags and
	 * quoted words.
	 */
	public CommandContext(String[] args) {
		this.args = args;
	}

	public int argsLength() {
		return args.length;
	}

	public String getJoinedStrings(int start) {
		return String.join(" ", Arrays.copyOfRange(args, start, args.length));
	}
}
