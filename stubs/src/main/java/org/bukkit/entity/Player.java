// Stand-in for Spigot 1.10.2: a player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
	String getName();

	boolean isOnline();

	boolean hasPermission(String name);

	GameMode getGameMode();

	Location getEyeLocation();

	void updateInventory();

	void playSound(Location location, Sound sound, float volume, float pitch);

	void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra);
}
