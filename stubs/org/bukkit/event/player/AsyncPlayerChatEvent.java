// Bukkit stand-in.
package org.bukkit.event.player;

public class AsyncPlayerChatEvent extends org.bukkit.event.Event {
	public String getMessage() {
		return message;
	}
}
