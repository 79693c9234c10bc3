// Stand-in for Spigot 1.10.2: a chat packet; type 2 is the action bar.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutChat implements Packet {
	private final IChatBaseComponent a;
	private final byte b;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		a = component;
		b = type;
	}

	public String toString() {
		return (b == 2 ? "action bar: " : "chat: ") + a.getText();
	}
}
