// Bukkit stand-in.
package org.bukkit.event.block;

public class BlockPlaceEvent extends org.bukkit.event.Event {
}
