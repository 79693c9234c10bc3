// Stand-in for Spigot 1.10.2: a cow.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityCow;

import org.bukkit.entity.Cow;

public class CraftCow extends CraftLivingEntity implements Cow {
	/**
	 * CraftBukkit's constructor also takes the CraftServer.
	 */
	public CraftCow(EntityCow entity) {
		super(entity);
	}
}
