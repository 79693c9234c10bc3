/*
 * Each instance owns one server that prints into an in-memory stream. output() returns only the
 * text printed since its previous call, so each run returns just what its own commands produced.
 */
package tn.mgone.tomahawk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;

/** The stand-in server with TomaHawk loaded from target/classes; config edits are pairs of old and new text. */
class TestServer {
	static {
		// This is set in a static block so it is in place before any server starts the plugin's
		// update check.
		System.setProperty("tomahawk.updateUrl", "http://127.0.0.1:9/?resource=");
	}

	final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	final PrintStream out = new PrintStream(bytes, true);
	final CraftServer server;
	final Path config;
	private final Main console;
	private int mark;

	TestServer(Path dir, String... edits) throws Exception {
		config = dir.resolve("plugins/TomaHawk/config.yml");
		// Edits are written before the server starts, so the plugin loads the edited file. With no
		// edits, the file is created at start-up, as StartTest checks.
		if (edits.length > 0) edit(edits);
		server = new CraftServer(dir.toFile(), out);
		server.load(new File("target/classes"));
		server.enable();
		console = new Main(server);
	}

	void edit(String... edits) throws Exception {
		// Reads the current file, or the shipped one when none exists yet, then replaces every
		// occurrence of each old text. An old text that isn't found changes nothing.
		String text = new String(Files.readAllBytes(Files.exists(config) ? config : Paths.get("src/main/resources/config.yml")), StandardCharsets.UTF_8);
		for (int i = 0; i < edits.length; i += 2) text = text.replace(edits[i], edits[i + 1]);
		Files.createDirectories(config.getParent());
		Files.write(config, text.getBytes(StandardCharsets.UTF_8));
	}

	String run(String... lines) {
		for (String line : lines) console.run(line);
		return output();
	}

	String output() {
		String all = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		String part = all.substring(mark);
		mark = all.length();
		return part;
	}
}
