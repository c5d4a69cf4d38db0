// Bukkit stand-in: the server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();
	static List<World> worlds = List.of(new World());

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static List<World> getWorlds() {
		return worlds;
	}

	public static class PluginManager {
		Listener listener;

		public void registerEvents(Listener value, JavaPlugin plugin) {
			// Keeps only the last listener, unlike Bukkit, which registers every listener.
			listener = value;
		}

		public void callEvent(Object event) throws Exception {
			for (var method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					// Calls every annotated handler whatever its parameter type, unlike Bukkit.
					method.invoke(listener, event);
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PropertyResourceBundle(Bukkit.class.getResourceAsStream("/plugin.yml")).getString("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (String line : args) {
			if (line.matches("rain|clear")) {
				WeatherChangeEvent event = new WeatherChangeEvent(line.equals("rain"));
				pluginManager.callEvent(event);
				System.out.println(line + (event.cancelled ? "" : " not") + " cancelled");
			} else {
				CommandSender sender = line.startsWith("/") ? (Player) System.out::println : System.out::println;
				plugin.onCommand(sender, () -> line.replace("/", ""), line, new String[0]);
			}
		}
	}
}
