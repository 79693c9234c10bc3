// Stand-in for Spigot 1.10.2: particles.
package org.bukkit;

public enum Particle { SMOKE_NORMAL, CRIT, FLAME, DAMAGE_INDICATOR }
