// Stand-in for Spigot 1.10.2: an entity.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	World getWorld();

	List<Entity> getNearbyEntities(double x, double y, double z);

	void setGravity(boolean gravity);

	void setSilent(boolean flag);
}
