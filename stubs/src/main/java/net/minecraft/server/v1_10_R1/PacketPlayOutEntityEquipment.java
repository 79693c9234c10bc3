// Stand-in for Spigot 1.10.2: sends the item an entity holds to a player.
package net.minecraft.server.v1_10_R1;

/**
 * Nothing is sent; the packet only keeps a text of its arguments.
 */
public class PacketPlayOutEntityEquipment implements Packet {
	private final String a;

	public PacketPlayOutEntityEquipment(int id, EnumItemSlot slot, ItemStack itemstack) {
		a = "#" + id + " " + slot + " " + itemstack;
	}

	public String toString() {
		return "packet equipment " + a;
	}
}
