// Stand-in for Spigot 1.10.2: whoever can be sent a message.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
