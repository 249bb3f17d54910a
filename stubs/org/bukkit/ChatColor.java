// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Holds only five of Bukkit's colours; toString picks each code by ordinal, so the order here
	 * must match the code string.
	 */
	GRAY, RED, YELLOW, GREEN, RESET;

	public String toString() {
		return "\u00a7" + "7cear".charAt(ordinal());
	}
}
