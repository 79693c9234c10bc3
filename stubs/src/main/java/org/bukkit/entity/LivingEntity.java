// Stand-in for Spigot 1.10.2: a living entity.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
	boolean addPotionEffect(PotionEffect effect);

	void damage(double amount, Entity source);

	void setGliding(boolean gliding);

	void setRemoveWhenFarAway(boolean remove);
}
