// Stand-in for Spigot 1.10.2: the one world, ticking its living entities.
package net.minecraft.server.v1_10_R1;

import java.util.ArrayList;

import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;

public class WorldServer extends World {
	public WorldServer() {
		world = new CraftWorld(this);
	}

	/**
	 * Only moves living entities with no input and drops dead ones, far less than the server's
	 * tick.
	 */
	public void doTick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isAlive() && entity instanceof EntityLiving) {
				entity.lastYaw = entity.yaw;
				((EntityLiving) entity).g(0, 0);
			}
		}
		entities.removeIf(entity -> !entity.isAlive());
		players.removeIf(entity -> !entity.isAlive());
	}
}
