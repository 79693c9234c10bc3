// Stand-in for Spigot 1.10.2: the server.
package org.bukkit;

import java.util.Iterator;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	boolean addRecipe(Recipe recipe);

	Iterator<Recipe> recipeIterator();

	ConsoleCommandSender getConsoleSender();
}
