// Bukkit stand-in.
package org.bukkit.event.player;

public class PlayerPickupItemEvent extends org.bukkit.event.Event {
}
