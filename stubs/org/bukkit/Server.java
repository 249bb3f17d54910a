// Bukkit server stand-in: starts the plugin and runs the console.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public List<String> log = new ArrayList<String>();
	CommandSender console = (CommandSender) sender("console", null, CommandSender.class);
	Map<String, Player> players = new LinkedHashMap<String, Player>();
	List<Listener> listeners = new ArrayList<Listener>();
	Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public Iterable<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Returns the server itself, whereas Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin argument, which Bukkit uses to tie handlers to their plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	// Answers its name and permissions (all if null); prints other calls.
	Object sender(String name, List<String> permissions, Class<?> type) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (self, method, args) -> {
			if (method.getName().equals("hasPermission")) {
				return permissions == null || permissions.contains(args[0]);
			}
			if (args == null) {
				return name;
			}
			print(name + " " + method.getName() + " " + args[0]);
			return null;
		});
	}

	void print(String line) {
		log.add(line);
		System.out.println(line);
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" "), rest = Arrays.copyOfRange(words, 2, words.length);
		String type = words[0], name = words[1], message = rest.length == 0 ? null : String.join(" ", rest);
		if (type.equals("join")) {
			players.put(name, (Player) sender(name, Arrays.asList(rest), Player.class));
			type = "player.PlayerJoinEvent";
			message = name + " joined the game";
		} else if (name.startsWith("/")) {
			CommandSender sender = type.equals("console") ? console : players.get(type);
			String label = name.substring(1);
			if (((Map<?, ?>) yml.get("commands")).containsKey(label)) {
				plugin.onCommand(sender, () -> label, label, rest);
			} else {
				sender.sendMessage("Unknown command.");
			}
			return;
		}
		Event event = (Event) Class.forName("org.bukkit.event." + type).newInstance();
		event.player = players.get(name);
		event.message = message;
		// Calls every matching handler without regard to priority or ignoreCancelled, both of
		// which Bukkit honours.
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		print(type + (event.isCancelled() ? " cancelled " : " not cancelled ") + event.message);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}
}
