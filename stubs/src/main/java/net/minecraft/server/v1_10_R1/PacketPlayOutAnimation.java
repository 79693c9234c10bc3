// Stand-in for Spigot 1.10.2: an entity's animation (0 swings the arm).
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutAnimation implements Packet {
	private final int a, b;

	public PacketPlayOutAnimation(Entity entity, int animation) {
		a = entity.getId();
		b = animation;
	}

	public String toString() {
		return "packet animation " + b + " of #" + a;
	}
}
