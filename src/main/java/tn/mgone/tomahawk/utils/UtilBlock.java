/*
 * Decides whether a block material counts as solid by ruling out a fixed list of 56 materials, one
 * equality test at a time, and treating every other material as solid. The excluded set covers
 * air, still and flowing water and lava, small plants, thin or attached blocks such as torches,
 * signs, banners, skulls and carpet, pressure plates, buttons, fence gates, trapdoors, redstone
 * parts and rails.
 */
package tn.mgone.tomahawk.utils;

import org.bukkit.Material;

public class UtilBlock {
	/**
	 * Any material not listed returns true, so null and item-only materials count as solid as
	 * well. For example, STONE gives true and TORCH gives false.
	 */
	public static boolean IsSolid(Material m) {
		if (m == Material.AIR)
			return false;
		if (m == Material.WATER)
			return false;
		if (m == Material.STATIONARY_WATER)
			return false;
		if (m == Material.LAVA)
			return false;
		if (m == Material.STATIONARY_LAVA)
			return false;
		if (m == Material.SAPLING)
			return false;
		if (m == Material.LONG_GRASS)
			return false;
		if (m == Material.DEAD_BUSH)
			return false;
		if (m == Material.YELLOW_FLOWER)
			return false;
		if (m == Material.RED_ROSE)
			return false;
		if (m == Material.BROWN_MUSHROOM)
			return false;
		if (m == Material.RED_MUSHROOM)
			return false;
		if (m == Material.TORCH)
			return false;
		if (m == Material.LADDER)
			return false;
		// SNOW is the thin snow layer; the full snow block is not listed, so it returns true.
		if (m == Material.SNOW)
			return false;
		if (m == Material.VINE)
			return false;
		if (m == Material.WATER_LILY)
			return false;
		if (m == Material.CARPET)
			return false;
		if (m == Material.END_ROD)
			return false;
		if (m == Material.DOUBLE_PLANT)
			return false;
		if (m == Material.FLOWER_POT)
			return false;
		if (m == Material.SKULL)
			return false;
		if (m == Material.STANDING_BANNER)
			return false;
		if (m == Material.WALL_BANNER)
			return false;
		if (m == Material.SIGN_POST)
			return false;
		if (m == Material.WALL_SIGN)
			return false;
		if (m == Material.LEVER)
			return false;
		if (m == Material.STONE_PLATE)
			return false;
		if (m == Material.WOOD_PLATE)
			return false;
		if (m == Material.REDSTONE_TORCH_OFF)
			return false;
		if (m == Material.REDSTONE_TORCH_ON)
			return false;
		if (m == Material.STONE_BUTTON)
			return false;
		if (m == Material.TRAP_DOOR)
			return false;
		// Plain fences are not listed and count as solid, while the fence gates here and below do
		// not.
		if (m == Material.FENCE_GATE)
			return false;
		if (m == Material.TRIPWIRE)
			return false;
		if (m == Material.TRIPWIRE_HOOK)
			return false;
		if (m == Material.WOOD_BUTTON)
			return false;
		if (m == Material.IRON_PLATE)
			return false;
		if (m == Material.GOLD_PLATE)
			return false;
		if (m == Material.DAYLIGHT_DETECTOR)
			return false;
		if (m == Material.DAYLIGHT_DETECTOR_INVERTED)
			return false;
		if (m == Material.IRON_TRAPDOOR)
			return false;
		if (m == Material.SPRUCE_FENCE_GATE)
			return false;
		if (m == Material.BIRCH_FENCE_GATE)
			return false;
		if (m == Material.JUNGLE_FENCE_GATE)
			return false;
		if (m == Material.DARK_OAK_FENCE_GATE)
			return false;
		if (m == Material.ACACIA_FENCE_GATE)
			return false;
		// Redstone wire, comparators and repeaters in both their on and off forms are excluded, so
		// a powered state does not change the answer.
		if (m == Material.REDSTONE_WIRE)
			return false;
		if (m == Material.REDSTONE_COMPARATOR_ON)
			return false;
		if (m == Material.REDSTONE_COMPARATOR_OFF)
			return false;
		if (m == Material.DIODE_BLOCK_ON)
			return false;
		if (m == Material.DIODE_BLOCK_OFF)
			return false;
		if (m == Material.ACTIVATOR_RAIL)
			return false;
		if (m == Material.POWERED_RAIL)
			return false;
		if (m == Material.DETECTOR_RAIL)
			return false;
		if (m == Material.RAILS)
			return false;

		return true;
	}
}
