// Stand-in for Spigot 1.10.2: the console.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {}
