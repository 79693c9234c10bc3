/*
 * Checks start-up and shutdown on the test server: the enable and disable messages, the loaded axe
 * list, the Glow registration and the recipe count. It also covers the warning for an old config
 * version, the tm, tomahawk and tmreload commands, and the update check against a local HTTP
 * server.
 */
package tn.mgone.tomahawk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spigotmc.UpdateSite;

import com.sun.net.httpserver.HttpServer;

import tn.mgone.tomahawk.manager.Manager;
import tn.mgone.tomahawk.utils.Glow;

class StartTest {
	@TempDir
	Path dir;

	@Test
	void startLoadsEverythingAndStopSaysDisabled() throws Exception {
		TestServer s = new TestServer(dir);
		String out = s.output();
		assertTrue(Files.exists(s.config));
		assertTrue(out.contains("TomaHawk by Zorvan ENABLED"));
		assertFalse(out.contains("Could not load some settings"));
		// Two axe kinds are loaded, keyed by their display names with colour codes.
		assertEquals(2, Manager.axelist.size());
		assertEquals(3, Manager.axelist.get("§6Golden TomaHawk").getSpeed());
		// Start-up already registered Glow, so registering it a second time throws.
		assertThrows(IllegalArgumentException.class, () -> Enchantment.registerEnchantment(Glow.glow));
		int recipes = 0;
		for (java.util.Iterator<?> it = s.server.recipeIterator(); it.hasNext(); it.next()) recipes++;
		// The total is 16, eight for each of the two kinds.
		assertEquals(16, recipes);
		assertTrue(s.run("stop").contains("TomaHawk by Zorvan DISABLED"));
	}

	@Test
	void oldConfigVersionGetsTheWarning() throws Exception {
		TestServer s = new TestServer(dir, "configversion: 1.0", "configversion: 0.9");
		assertTrue(s.output().contains("Could not load some settings on config.yml"));
	}

	@Test
	void tmAndTomahawkShowTheBanner() throws Exception {
		TestServer s = new TestServer(dir);
		s.run("join Alex");
		assertTrue(s.run("cmd Alex tm").contains("[Alex] ====="));
		assertTrue(s.run("cmd Alex tomahawk").contains("TomaHawk 2.0 Plugin By zorvan77"));
	}

	@Test
	void tmreloadNeedsThePermissionAndTakesTheEditAtOnce() throws Exception {
		TestServer s = new TestServer(dir);
		s.run("join Alex");
		// The file is changed while the server runs. Until a permitted tmreload, both the damage
		// of 6.0 and the old refusal text stay in use; after it, the damage is 9.0 and Bob, who
		// joins later without tm.reload, gets the new text.
		s.edit("Damage: 6.0", "Damage: 9.0", "don''t have permission!'", "may not do that!'");
		assertTrue(s.run("cmd Alex tmreload").contains("[Alex] [TomaHawk] You don't have permission!"));
		assertEquals(6.0, Manager.axelist.get("§5TomaHawk").getDamage());
		s.run("perm Alex tm.reload");
		assertTrue(s.run("cmd Alex tmreload").contains("[Alex] [TomaHawk] You have reloaded config."));
		assertEquals(9.0, Manager.axelist.get("§5TomaHawk").getDamage());
		s.run("quit Alex", "join Bob");
		assertTrue(s.run("cmd Bob tmreload").contains("[Bob] [TomaHawk] You may not do that!"));
	}

	@Test
	void updateNoticeAsksTheSiteOnlyWhenOn() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The site is started on port 0 so the system picks a free port, which is then read from
		// its address for the URL.
		HttpServer site = UpdateSite.start(0, "2.1", new PrintStream(log, true));
		System.setProperty("tomahawk.updateUrl", "http://127.0.0.1:" + site.getAddress().getPort() + "/?resource=");
		try {
			// With NotificationUpdate off, the site's log is still empty 300 ms later, so no
			// request was made.
			new TestServer(dir, "NotificationUpdate: true", "NotificationUpdate: false");
			Thread.sleep(300);
			assertEquals("", log.toString());
			TestServer s = new TestServer(dir.resolve("on"));
			String out = "";
			// The check runs on its own thread, so output is polled up to 50 times, 100 ms apart,
			// about 5 seconds in all.
			for (int i = 0; i < 50 && !out.contains("new version"); i++) {
				Thread.sleep(100);
				out += s.output();
			}
			assertTrue(out.contains("A new version is available: 2.1"), out);
			// The plugin's resource id, 1927, ends up appended to the query.
			assertTrue(log.toString().contains("asked for /?resource=1927"));
		} finally {
			site.stop(0);
			// Restores the value that TestServer's static block sets, so servers started later
			// don't ask this stopped site.
			System.setProperty("tomahawk.updateUrl", "http://127.0.0.1:9/?resource=");
		}
	}
}
