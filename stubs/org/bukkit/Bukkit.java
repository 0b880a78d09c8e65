// Stand-in for the Bukkit API's Bukkit class; main is a console stand-in for the Minecraft server.
package org.bukkit;

import java.nio.file.Paths;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.configFile = Paths.get("plugins", (String) description.get("name"), "config.yml");
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", 3);
			PlayerEvent event = words[0].equals("join") ? new PlayerJoinEvent()
					: words[0].equals("quit") ? new PlayerQuitEvent()
					: words[0].equals("kick") ? new PlayerKickEvent(words[2])
					: new PlayerDeathEvent();
			boolean died = event instanceof PlayerDeathEvent;
			event.player = new Player(words[1], died && words.length > 2 ? new Player(words[2], null) : null);
			event.message = words[1] + (died ? " died" : event instanceof PlayerJoinEvent ? " joined the game" : " left the game");
			pluginManager.callEvent(event);
			// Bukkit sends no broadcast when an event's message is null; this stub still prints
			// the line, with null as its text.
			System.out.println("[broadcast] " + event.message);
		}
		plugin.onDisable();
	}
}
