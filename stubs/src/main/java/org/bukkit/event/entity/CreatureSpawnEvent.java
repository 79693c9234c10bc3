// Stand-in for Spigot 1.10.2: spawn reasons.
package org.bukkit.event.entity;

public class CreatureSpawnEvent {
	public enum SpawnReason { DEFAULT, CUSTOM }
}
