// Stand-in for the Bukkit API's JavaPlugin: the config file is set by the server.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Path configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Defaults from a bundled config.yml, which Bukkit loads, are skipped here.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			try {
				if (Files.exists(configFile)) {
					config.values.putAll(new Yaml().load(String.join("\n", Files.readAllLines(configFile))));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		if (config.copyDefaults) {
			config.defaults.forEach(config.values::putIfAbsent);
		}
		try {
			Files.createDirectories(configFile.getParent());
			// Bukkit logs save failures; this stub throws instead.
			Files.newBufferedWriter(configFile).append(new Yaml().dumpAsMap(config.values)).close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
