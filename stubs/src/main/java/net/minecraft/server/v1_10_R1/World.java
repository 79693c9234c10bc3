// Stand-in for Spigot 1.10.2: the world's entities and players.
package net.minecraft.server.v1_10_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public abstract class World {
	public final List<EntityHuman> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	protected CraftWorld world;

	public CraftWorld getWorld() {
		return world;
	}

	public boolean addEntity(Entity entity) {
		return addEntity(entity, SpawnReason.DEFAULT);
	}

	/**
	 * Always adds and returns true, with no spawn event; in CraftBukkit that event can cancel the
	 * spawn.
	 */
	public boolean addEntity(Entity entity, SpawnReason spawnReason) {
		entities.add(entity);
		if (entity instanceof EntityHuman) players.add((EntityHuman) entity);
		return true;
	}
}
