// Stand-in for Spigot 1.10.2: a block in the world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
	int getX();

	int getY();

	int getZ();

	Material getType();

	Location getLocation();

	Block getRelative(BlockFace face);

	BlockFace getFace(Block block);
}
