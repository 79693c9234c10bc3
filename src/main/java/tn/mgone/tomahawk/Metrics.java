/*
 * Stand-in for the usage-stats client: no stats service is reached from here,
 * so start() sends nothing and says so on the console.
 */
package tn.mgone.tomahawk;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Metrics {

	/**
	 * Stores nothing from the plugin; start() only prints one console line.
	 */
	public Metrics(Plugin plugin) throws IOException {
	}

	public void start() {
		Bukkit.getConsoleSender().sendMessage("[TomaHawk] Metrics stand-in: no usage stats are sent.");
	}
}
