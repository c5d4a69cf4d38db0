// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.PropertyResourceBundle;
import java.util.logging.Logger;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	Path config = Path.of("plugins", getClass().getSimpleName(), "config.yml");

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public void saveDefaultConfig() {
		try {
			if (Files.notExists(config)) {
				Files.createDirectories(config.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), config);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Rereads the file as Java properties on each call, whereas Bukkit caches parsed YAML.
	 */
	public PropertyResourceBundle getConfig() {
		try (Reader in = Files.newBufferedReader(config)) {
			return new PropertyResourceBundle(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
