// Stand-in for Spigot's resource update site: answers, on 127.0.0.1, the version it was started with.
package org.spigotmc;

import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class UpdateSite {
	public static HttpServer start(int port, String version, PrintStream log) throws Exception {
		HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		site.createContext("/", exchange -> {
			log.println("update site: asked for " + exchange.getRequestURI());
			byte[] body = version.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		site.start();
		return site;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1], System.out);
		System.out.println("update site on http://127.0.0.1:" + args[0] + "/ answers " + args[1]);
	}
}
