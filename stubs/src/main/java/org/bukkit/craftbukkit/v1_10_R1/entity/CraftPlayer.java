// Stand-in for Spigot 1.10.2: a player; ops and given nodes have permissions.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftInventoryPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer extends CraftLivingEntity implements Player {
	public final Set<String> permissions = new HashSet<>();
	private final CraftInventoryPlayer inventory;
	private boolean op, online = true;
	private GameMode mode = GameMode.SURVIVAL;

	public CraftPlayer(EntityPlayer entity) {
		super(entity);
		inventory = new CraftInventoryPlayer(entity);
	}

	public EntityPlayer getHandle() {
		return (EntityPlayer) entity;
	}

	public String getName() {
		return getHandle().name;
	}

	public boolean isOnline() {
		return online;
	}

	public void quit() {
		online = false;
		entity.die();
	}

	public void setOp(boolean value) {
		op = value;
	}

	/**
	 * Here an op holds every node. In Bukkit, ops lack a registered node whose default is false
	 * unless it is set for them.
	 */
	public boolean hasPermission(String name) {
		if (name == null) throw new IllegalArgumentException("Permission name cannot be null");
		return op || permissions.contains(name);
	}

	public GameMode getGameMode() {
		return mode;
	}

	public void setGameMode(GameMode mode) {
		this.mode = mode;
	}

	/**
	 * Always 1.62 above the feet; CraftBukkit uses the eye height, which drops while sneaking.
	 */
	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void updateInventory() {
		getHandle().tell("inventory update");
	}

	public void sendMessage(String message) {
		getHandle().tell(message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		getHandle().tell("sound " + sound);
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		getHandle().tell(String.format("particle %s x%d at %.2f %.2f %.2f", particle, count, location.getX(), location.getY(), location.getZ()));
	}
}
