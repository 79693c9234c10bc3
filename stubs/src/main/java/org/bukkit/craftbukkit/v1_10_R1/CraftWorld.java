// Stand-in for Spigot 1.10.2: the world as Bukkit sees it; air with a stone floor below y 64.
package org.bukkit.craftbukkit.v1_10_R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_10_R1.EntityHuman;
import net.minecraft.server.v1_10_R1.WorldServer;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_10_R1.block.CraftBlock;
import org.bukkit.entity.Player;

public class CraftWorld implements World {
	private final WorldServer world;
	private final Map<String, Material> blocks = new HashMap<>();

	public CraftWorld(WorldServer world) {
		this.world = world;
	}

	public WorldServer getHandle() {
		return world;
	}

	public List<Player> getPlayers() {
		List<Player> list = new ArrayList<>();
		for (EntityHuman human : world.players) list.add((Player) human.getBukkitEntity());
		return list;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new CraftBlock(this, x, y, z);
	}

	/**
	 * An unset block is stone below y 64 and air from 64 up, with no chunks behind it as in
	 * CraftBukkit.
	 */
	public Material getType(int x, int y, int z) {
		Material type = blocks.get(x + " " + y + " " + z);
		return type != null ? type : y < 64 ? Material.STONE : Material.AIR;
	}

	public void setType(int x, int y, int z, Material type) {
		blocks.put(x + " " + y + " " + z, type);
	}
}
