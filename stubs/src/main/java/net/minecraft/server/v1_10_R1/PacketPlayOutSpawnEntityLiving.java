// Stand-in for Spigot 1.10.2: shows a living entity to a player.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutSpawnEntityLiving implements Packet {
	private final String a;

	public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
		a = entity.toString();
	}

	public String toString() {
		return "packet spawn " + a;
	}
}
