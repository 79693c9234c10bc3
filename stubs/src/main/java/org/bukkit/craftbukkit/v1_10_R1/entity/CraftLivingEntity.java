// Stand-in for Spigot 1.10.2: a living entity with health and potion effects.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityLiving;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
	private boolean gliding, removeWhenFarAway = true;

	public CraftLivingEntity(EntityLiving entity) {
		super(entity);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return ((EntityLiving) entity).effects.add(effect);
	}

	/**
	 * Subtracts the raw amount with no damage event or armor, unlike CraftBukkit.
	 */
	public void damage(double amount, Entity source) {
		EntityLiving living = (EntityLiving) entity;
		living.health -= amount;
		if (living.health <= 0) living.die();
	}

	public void setGliding(boolean gliding) {
		this.gliding = gliding;
	}

	public void setRemoveWhenFarAway(boolean remove) {
		removeWhenFarAway = remove;
	}
}
