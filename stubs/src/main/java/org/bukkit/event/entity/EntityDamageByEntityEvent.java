// Stand-in for Spigot 1.10.2: an entity is about to be damaged by another.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	/**
	 * Ignores its arguments; Bukkit keeps damager, damagee, cause and damage.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, double damage) {
	}
}
