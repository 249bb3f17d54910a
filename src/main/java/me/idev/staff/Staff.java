/*
 * Tracks two sets of player names, one for staff chat and one for staff mode, held in static
 * vectors that the command class also toggles. Entering staff mode hides the player from everyone
 * online, switches them to creative with long invisibility and flight, and from then on the
 * listener cancels their block breaks and placements, bucket use, item pickups and any damage to
 * them. Chat from players in the staff channel is cancelled and relayed only to holders of
 * staffchat.use. Join and quit broadcasts are blanked for everyone, and a newcomer is hidden from
 * anyone already in staff mode.
 */
package me.idev.staff;

import java.util.Vector;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Staff implements Listener {
	/**
	 * Keyed by player name, not by player object, so membership outlives a logout; Vector's
	 * synchronized methods matter because the chat handler may read this off the main thread.
	 */
	static Vector<String> staffChannel = new Vector<String>();
	static Vector<String> staffMode = new Vector<String>();

	/**
	 * Reaches every online player holding staffchat.use, the sender included if they hold it; for
	 * a sender shown as Alex and text "hi" each gets "[SC] Alex: hi", with the name's colours
	 * reset before the text.
	 */
	public static void sendMessage(String string, Player sender) {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			if (player.hasPermission("staffchat.use")) {
				player.sendMessage(ChatColor.GRAY + "[" + ChatColor.RED + "SC" + ChatColor.GRAY + "] "
						+ sender.getDisplayName() + ChatColor.RESET + ": " + string);
			}
		}
	}

	/**
	 * The contains check keeps each name in at most once, so a single remove fully clears it.
	 */
	public static void toggleAdminChat(Player player) {
		if (staffChannel.contains(player.getName())) {
			staffChannel.remove(player.getName());
		} else {
			staffChannel.add(player.getName());
		}
	}

	public static boolean hasAdminChat(Player player) {
		if (staffChannel.contains(player.getName())) {
			return true;
		} else if (!staffChannel.contains(player.getName())) {
			return false;
		}
		return false;
	}
	
	public static boolean hasAdminMode(Player player) {
		if (staffMode.contains(player.getName())) {
			return true;
		} else if (!staffMode.contains(player.getName())) {
			return false;
		}
		return false;
	}
	
	/**
	 * The name changes before the visibility and game-mode work, so the event handlers treat the
	 * player by their new state straight away.
	 */
	public static void toggleAdminMode(Player player) {
		if (staffMode.contains(player.getName())) {
			staffMode.remove(player.getName());
			unVanishPlayer(player);
		} else {
			staffMode.add(player.getName());
			vanishPlayer(player);
		}
	}
	
	private static void vanishPlayer(Player player) {
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
	        p.hidePlayer(player);
		}
        
	    player.setGameMode(GameMode.CREATIVE);
	    // 1000000 ticks is about 13.9 hours at 20 ticks per second; amplifier 1 is level II, and
	    // both false flags turn off ambient mode and particles.
	    player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000, 1, false, false));
	    player.setAllowFlight(true);
	}
	
	private static void unVanishPlayer(Player player) {
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			p.showPlayer(player);
		}
		// Always returns the player to survival, whatever mode they had before staff mode.
		player.setGameMode(GameMode.SURVIVAL);
	    player.removePotionEffect(PotionEffectType.INVISIBILITY);
	    player.setAllowFlight(false);

	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		if (hasAdminMode(event.getPlayer())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		if (hasAdminMode(event.getPlayer())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void bucketEmpty(PlayerBucketEmptyEvent event) {
		if (hasAdminMode(event.getPlayer())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void bucketFill(PlayerBucketFillEvent event) {
		if (hasAdminMode(event.getPlayer())) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void pickupEvent(PlayerPickupItemEvent event) {
		if (hasAdminMode(event.getPlayer())) {
			event.setCancelled(true);
		}
	}

	/**
	 * Cancelling keeps staff-channel text out of public chat.
	 */
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		// Only cancelled text is relayed, so a player outside the staff channel chats publicly as
		// usual.
		if (hasAdminChat(e.getPlayer())) {
			e.setCancelled(true);
			Staff.sendMessage(e.getMessage(), e.getPlayer());
		}
	}
	
	@EventHandler
	public void PvP(EntityDamageByEntityEvent e) {
		if(e.getEntity() instanceof Player) {
			Player player = (Player) e.getEntity();
			if(hasAdminMode(player)){
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void Damage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			Player player = (Player) e.getEntity();
			if(hasAdminMode(player)){
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void join(PlayerJoinEvent e) {
		// Setting null suppresses the broadcast for every player, staff or not.
		e.setJoinMessage(null);
		// Covers only players in staff mode before this one joined; anyone entering it later is
		// hidden by vanishPlayer's own loop.
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			if (hasAdminMode(p)) {
				e.getPlayer().hidePlayer(p);
			}
		}
	}

	@EventHandler
	public void quit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
	}
}
