/*
 * Feeds the plugin lines through the stub Server and compares the log of player calls and messages
 * it prints. JUnit builds a fresh instance, and so a fresh server, for each test. In each one, ann
 * and bob hold staffchat.use and cat holds nothing.
 */
package me.idev.staff;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.Test;

public class StaffTest {
	Server server = new Server();

	public StaffTest() throws Exception {
		// run clears the log before it starts, so the output of these joins is never compared.
		run("join ann staffchat.use", "join bob staffchat.use", "join cat");
	}

	// What the lines print, "|" between, less colours and " sendMessage".
	String run(String... lines) throws Exception {
		server.log.clear();
		for (String line : lines) {
			server.run(line);
		}
		return String.join("|", server.log).replaceAll("\u00a7.| sendMessage", "");
	}

	@Test
	public void staffChat() throws Exception {
		String chat = "player.AsyncPlayerChatEvent";
		// A switched channel cancels ann's chat and sends it to staff only, while bob's /sc with
		// words sends once without switching his channel.
		assertEquals("ann Changed default channel to admin chat.|ann [SC] ann: hi|bob [SC] ann: hi|" + chat
				+ " cancelled hi|ann Changed default channel to default chat.|" + chat + " not cancelled hi|"
				+ "ann [SC] bob: a b|bob [SC] bob: a b|console [SC] bob: a b",
				run("ann /sc", chat + " ann hi", "ann /sc", chat + " ann hi", "bob /sc a b"));
		// A chat already cancelled elsewhere must stay cancelled after the listener sees it.
		AsyncPlayerChatEvent muted = new AsyncPlayerChatEvent();
		muted.player = server.getOnlinePlayers().iterator().next();
		muted.setCancelled(true);
		new Staff().onPlayerChat(muted);
		assertTrue(muted.isCancelled());
	}

	@Test
	public void staffMode() throws Exception {
		// ann is hidden from each online player, herself included, and from dan when he joins
		// later.
		assertEquals("ann hidePlayer ann|bob hidePlayer ann|cat hidePlayer ann|ann setGameMode CREATIVE|"
				+ "ann addPotionEffect INVISIBILITY|ann setAllowFlight true|ann Enabled Staff Mode.|"
				+ "dan hidePlayer ann|player.PlayerJoinEvent not cancelled null", run("ann /sm", "join dan"));
		for (String event : new String[] { "block.BlockBreakEvent", "block.BlockPlaceEvent",
				"player.PlayerBucketEmptyEvent", "player.PlayerBucketFillEvent", "player.PlayerPickupItemEvent",
				"entity.EntityDamageEvent", "entity.EntityDamageByEntityEvent" }) {
			assertEquals(event + " cancelled null|" + event + " not cancelled null", run(event + " ann", event + " cat"));
		}
		assertEquals("ann showPlayer ann|bob showPlayer ann|cat showPlayer ann|dan showPlayer ann|ann setGameMode SURVIVAL|"
				+ "ann removePotionEffect INVISIBILITY|ann setAllowFlight false|ann Disabled Staff Mode.", run("ann /sm"));
	}

	@Test
	public void joinAndQuit() throws Exception {
		// The listener clears both messages, so null replaces "dan joined the game" and "bye".
		assertEquals("player.PlayerJoinEvent not cancelled null|player.PlayerQuitEvent not cancelled null",
				run("join dan", "player.PlayerQuitEvent dan bye"));
	}

	@Test
	public void refusals() throws Exception {
		String players = "console Only players may run this command!|";
		// The console holds every permission here yet is refused as a non-player, while cat fails
		// the permission check.
		assertEquals(players + players + "cat You don't have permission.", run("console /sc", "console /sm", "cat /sm"));
	}
}
