/*
 * When Manager.NotificationUpdate is on, fetches the update URL on a new thread so the constructor
 * returns at once. It reports to the console when the trimmed first line of the reply differs from
 * the plugin's version, whether higher or not. A network error is only printed.
 */
package tn.mgone.tomahawk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import tn.mgone.tomahawk.manager.Manager;

public class SpigotUpdater {

	public SpigotUpdater(final JavaPlugin plugin, int resourceId) throws IOException {
		if (!Manager.NotificationUpdate) return;
		// The tomahawk.updateUrl system property replaces the base URL, and the resource id is
		// appended to whichever base is used.
		final URL url = new URL(System.getProperty("tomahawk.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId);
		new Thread(new Runnable() {
			public void run() {
				try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"))) {
					String latest = in.readLine();
					if (latest != null && !latest.trim().equals(plugin.getDescription().getVersion())) {
						Bukkit.getConsoleSender().sendMessage("§e[TomaHawk] A new version is available: " + latest.trim());
					}
				} catch (IOException e) {
					Bukkit.getConsoleSender().sendMessage("§c[TomaHawk] Could not check for updates: " + e);
				}
			}
		}).start();
	}
}
