// Stand-in for Spigot 1.10.2: sends an entity's data to a player.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutEntityMetadata implements Packet {
	private final int a;

	/**
	 * The data watcher and flag are ignored.
	 */
	public PacketPlayOutEntityMetadata(int id, DataWatcher datawatcher, boolean flag) {
		a = id;
	}

	public String toString() {
		return "packet metadata #" + a;
	}
}
