// Stand-in for Spigot 1.10.2: removes entities from a player's view.
package net.minecraft.server.v1_10_R1;

import java.util.Arrays;

public class PacketPlayOutEntityDestroy implements Packet {
	private final int[] a;

	public PacketPlayOutEntityDestroy(int... ids) {
		a = ids;
	}

	public String toString() {
		return "packet destroy " + Arrays.toString(a);
	}
}
