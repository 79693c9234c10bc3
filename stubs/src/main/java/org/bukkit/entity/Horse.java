// Stand-in for Spigot 1.10.2: a mob kind.
package org.bukkit.entity;

public interface Horse extends LivingEntity {}
