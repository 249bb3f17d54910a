// Bukkit stand-in.
package org.bukkit.event.player;

public class PlayerBucketFillEvent extends org.bukkit.event.Event {
}
