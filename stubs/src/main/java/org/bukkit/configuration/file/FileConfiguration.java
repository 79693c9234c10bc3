// Stand-in for Spigot 1.10.2: a plug-in's config.yml.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(Map<?, ?> map, Map<?, ?> defaults) {
		super(map, defaults);
	}

	/**
	 * copyDefaults is stored but read nowhere; in Bukkit it writes defaults into the saved file.
	 */
	public FileConfigurationOptions options() {
		return options;
	}
}
