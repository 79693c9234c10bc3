// Stand-in for Spigot 1.10.2: the server; loads plug-ins, calls events, runs tasks and ticks.
package org.bukkit.craftbukkit.v1_10_R1;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * One object acts as server, plugin manager and scheduler, where CraftBukkit has separate classes.
 * Tasks and the world advance only when tick is called, not on the server's own clock.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler {
	public final PrintStream out;
	public final WorldServer world = new WorldServer();
	private final File folder;
	private final ConsoleCommandSender console;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final List<Recipe> recipes = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private final Map<String, CraftPlayer> players = new HashMap<>();
	private long ticks;
	private int taskIds;

	public CraftServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = message -> out.println(message.replaceAll("§.", ""));
		Bukkit.setServer(this);
		Enchantment.stopAcceptingRegistrations();
	}

	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(new File(folder, "plugins"), description.getName()), loader);
		plugins.add(plugin);
	}

	public void enable() {
		for (JavaPlugin plugin : plugins) plugin.onEnable();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) plugin.onDisable();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.setAccessible(true);
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/**
	 * Handlers run in registration order and still run for cancelled events. Bukkit orders them by
	 * priority and skips ignoreCancelled handlers once an event is cancelled.
	 */
	public void callEvent(Event event) {
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[1];
			if (!method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(handler[0], event);
			} catch (Exception e) {
				e.printStackTrace(out);
			}
		}
	}

	public BukkitTask runTask(Plugin plugin, Runnable task) {
		return schedule(task, 0);
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay).id;
	}

	private Task schedule(Runnable run, long delay) {
		Task task = new Task(++taskIds, run, ticks + Math.max(1, delay));
		tasks.add(task);
		return task;
	}

	public void tick() {
		ticks++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.due > ticks) continue;
			tasks.remove(task);
			task.run.run();
		}
		world.doTick();
	}

	public boolean addRecipe(Recipe recipe) {
		// Shapeless and furnace recipes are refused with false, while CraftBukkit adds them.
		return recipe instanceof ShapedRecipe && recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	public CraftPlayer join(String name) {
		EntityPlayer player = new EntityPlayer(world, name);
		player.setPosition(0.5, 64, 0.5);
		world.addEntity(player);
		players.put(name, (CraftPlayer) player.getBukkitEntity());
		return players.get(name);
	}

	public CraftPlayer getPlayer(String name) {
		return players.get(name);
	}

	public void dispatch(CraftPlayer player, String name, String[] args) {
		for (JavaPlugin plugin : plugins) {
			if (plugin.getDescription().getCommands().containsKey(name)) {
				plugin.onCommand(player, new Command(name) {}, name, args);
				return;
			}
		}
		player.sendMessage("Unknown command /" + name);
	}

	private static class Task implements BukkitTask {
		final int id;
		final Runnable run;
		final long due;

		Task(int id, Runnable run, long due) {
			this.id = id;
			this.run = run;
			this.due = due;
		}
	}
}
