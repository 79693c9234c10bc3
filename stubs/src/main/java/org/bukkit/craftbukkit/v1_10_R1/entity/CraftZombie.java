// Stand-in for Spigot 1.10.2: a zombie.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityZombie;

import org.bukkit.entity.Zombie;

public class CraftZombie extends CraftLivingEntity implements Zombie {
	/**
	 * CraftBukkit's constructor also takes the CraftServer.
	 */
	public CraftZombie(EntityZombie entity) {
		super(entity);
	}
}
