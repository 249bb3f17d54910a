// Bukkit stand-in: one base for every event.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
	public Player player;
	public String message;
	boolean cancelled;

	public Player getPlayer() {
		return player;
	}

	public Player getEntity() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Every event here can be cancelled, unlike Bukkit's join and quit events, which cannot.
	 */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
