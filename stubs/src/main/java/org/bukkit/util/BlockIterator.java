// Stand-in for Spigot 1.10.2: walks the blocks a ray crosses, face to face, up to a distance.
package org.bukkit.util;

import java.util.Iterator;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public class BlockIterator implements Iterator<Block> {
	private final World world;
	private final int maxDistance;
	private final int[] block = new int[3], step = new int[3];
	private final double[] next = new double[3], delta = new double[3];
	private double distance;

	public BlockIterator(Location loc, double yOffset, int maxDistance) {
		world = loc.getWorld();
		this.maxDistance = maxDistance;
		Vector dir = loc.getDirection();
		double[] start = { loc.getX(), loc.getY() + yOffset, loc.getZ() }, d = { dir.getX(), dir.getY(), dir.getZ() };
		for (int i = 0; i < 3; i++) {
			block[i] = (int) Math.floor(start[i]);
			step[i] = d[i] > 0 ? 1 : -1;
			delta[i] = d[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / d[i]);
			next[i] = d[i] == 0 ? Double.MAX_VALUE : (d[i] > 0 ? block[i] + 1 - start[i] : start[i] - block[i]) * delta[i];
		}
	}

	/**
	 * With maxDistance 0 the walk ends almost at once here, whereas Bukkit treats 0 as no limit.
	 */
	public boolean hasNext() {
		return distance <= maxDistance;
	}

	public Block next() {
		Block current = world.getBlockAt(block[0], block[1], block[2]);
		int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
		distance = next[i];
		block[i] += step[i];
		next[i] += delta[i];
		return current;
	}
}
