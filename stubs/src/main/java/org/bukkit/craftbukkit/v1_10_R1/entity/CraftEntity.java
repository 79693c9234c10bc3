// Stand-in for Spigot 1.10.2: the Bukkit side of an entity, made once for each.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_10_R1.Entity;
import net.minecraft.server.v1_10_R1.EntityArmorStand;
import net.minecraft.server.v1_10_R1.EntityCow;
import net.minecraft.server.v1_10_R1.EntityLiving;
import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.EntityZombie;

import org.bukkit.Location;
import org.bukkit.World;

public abstract class CraftEntity implements org.bukkit.entity.Entity {
	protected final Entity entity;
	private boolean gravity = true, silent;

	public CraftEntity(Entity entity) {
		this.entity = entity;
	}

	/**
	 * Unmapped types fall back to a living or anonymous entity; CraftBukkit throws an
	 * AssertionError for an unknown entity.
	 */
	public static CraftEntity getEntity(Entity entity) {
		if (entity instanceof EntityPlayer) return new CraftPlayer((EntityPlayer) entity);
		if (entity instanceof EntityArmorStand) return new CraftArmorStand((EntityArmorStand) entity);
		if (entity instanceof EntityCow) return new CraftCow((EntityCow) entity);
		if (entity instanceof EntityZombie) return new CraftZombie((EntityZombie) entity);
		if (entity instanceof EntityLiving) return new CraftLivingEntity((EntityLiving) entity);
		return new CraftEntity(entity) {};
	}

	public Entity getHandle() {
		return entity;
	}

	public Location getLocation() {
		return new Location(getWorld(), entity.locX, entity.locY, entity.locZ, entity.yaw, entity.pitch);
	}

	public World getWorld() {
		return entity.world.getWorld();
	}

	public List<org.bukkit.entity.Entity> getNearbyEntities(double x, double y, double z) {
		List<org.bukkit.entity.Entity> list = new ArrayList<>();
		for (Entity other : entity.world.entities) {
			// Compares positions; CraftBukkit grows the bounding box instead.
			if (other != entity && other.isAlive() && Math.abs(other.locX - entity.locX) <= x && Math.abs(other.locY - entity.locY) <= y && Math.abs(other.locZ - entity.locZ) <= z) {
				list.add(other.getBukkitEntity());
			}
		}
		return list;
	}

	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	public void setSilent(boolean flag) {
		silent = flag;
	}
}
