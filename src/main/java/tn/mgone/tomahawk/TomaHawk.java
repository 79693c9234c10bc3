/*
 * Bukkit plugin entry point. On enable it publishes itself in the static plugin field and
 * registers its own listener and two others. It then loads config.yml into Manager and registers
 * Glow, the crafting recipes and the custom entity type, before starting metrics and the update
 * check. Commands are handled only for players: tmreload rereads the config and refreshes
 * Manager's values, and tm or tomahawk prints an info banner.
 */
package tn.mgone.tomahawk;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import tn.mgone.tomahawk.listeners.PlayerListener;
import tn.mgone.tomahawk.listeners.TmPerm;
import tn.mgone.tomahawk.manager.Manager;
import tn.mgone.tomahawk.manager.TmCraft;
import tn.mgone.tomahawk.tm.TmRegister;
import tn.mgone.tomahawk.utils.Glow;

public class TomaHawk extends JavaPlugin implements Listener{
	/**
	 * Set in onEnable so event classes such as HitEntityTmEvent can reach the server's plugin
	 * manager; it is null until the plugin is enabled.
	 */
	public static Plugin plugin;
    public void onEnable() {
    	plugin = this;
    	getServer().getPluginManager().registerEvents(this,this);
    	getServer().getPluginManager().registerEvents(new PlayerListener(),this);
    	getServer().getPluginManager().registerEvents(new TmPerm(),this);
    	// copyDefaults together with saveDefaultConfig writes config.yml from the bundled defaults
    	// when none exists, so Manager.LoadConfig below has values to read.
    	getConfig().options().copyDefaults(true);
    	saveDefaultConfig();
    	//Load Config
    	Manager.LoadConfig();
        this.reloadConfig();
        Glow.register();
    	//Crafting
        TmCraft.craftadd();
    	// Register Entity
    	TmRegister.TOMAHAWK.registerEntity();
        try {new Metrics(this).start();} catch (IOException e) {System.out.println("Error Submitting stats!");}
        // A configversion below 1.0 only prints a console warning and startup continues. A missing
        // key also triggers it, because getDouble returns 0.0 for it.
        double version = getConfig().getDouble("configversion");if (version < 1.0) {Bukkit.getConsoleSender().sendMessage("§c§l[TomaHawk] Could not load some settings on config.yml, please backup and remove the old config,TomaHawk  will generate new one");}
        try {new SpigotUpdater(this, 1927);} catch (IOException e) {e.printStackTrace();}
        Bukkit.getConsoleSender().sendMessage("§e§lStatus: §aTomaHawk by Zorvan ENABLED..");

    }
    public void onDisable() {
    	Bukkit.getConsoleSender().sendMessage("§e§lStatus: TomaHawk by Zorvan DISABLED..");
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Senders that are not players pass through every branch without any effect.
		if(sender instanceof Player){Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("tmreload")){
		if(player.hasPermission("tm.reload")){
	    // reloadConfig must run before Manager.LoadConfig, otherwise Manager would copy the old
	    // in-memory values again.
	    reloadConfig();
	    Manager.LoadConfig();
	    player.sendMessage(ChatColor.GOLD + "[TomaHawk] " + ChatColor.GRAY + "You have reloaded config.");}
	    else{
	    // Players lacking tm.reload get the configured text under messages.0 instead.
	    player.sendMessage(ChatColor.GOLD + "[TomaHawk] " + ChatColor.GRAY + getConfig().getString("messages.0"));}}
    	if (cmd.getName().equalsIgnoreCase("tm") || cmd.getName().equalsIgnoreCase("tomahawk")){
    		player.sendMessage(ChatColor.GOLD + "======================================= \n" + ChatColor.LIGHT_PURPLE + "TomaHawk 2.0 Plugin By " + ChatColor.AQUA + "zorvan77 \n" + ChatColor.GOLD + "=======================================");
    	}}
	return false;}
}
