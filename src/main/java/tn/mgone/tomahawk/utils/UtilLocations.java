/*
 * Direction helpers on locations: one snaps a yaw to one of four faces, and the other turns a copy
 * of a location to face another point.
 */
package tn.mgone.tomahawk.utils;

import org.bukkit.Location;
import org.bukkit.block.BlockFace;

public class UtilLocations {

	private static final BlockFace[] axis = { BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST };

	public static BlockFace yawToFaceAxis(float yaw) {
		// The & 3 wraps negative results. Yaw 100 gives round(1.11) = 1, so EAST; yaw -90 gives
		// -1, and -1 & 3 = 3, so WEST.
		return axis[Math.round(yaw / 90f) & 0x3];
	}

	public static Location lookAt(Location from, Location to) {
		Location loc = from.clone();
		double dx = to.getX() - from.getX();
		double dy = to.getY() - from.getY();
		double dz = to.getZ() - from.getZ();
		loc.setYaw((float) Math.toDegrees(Math.atan2(-dx, dz)));
		loc.setPitch((float) Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz))));
		return loc;
	}
}
