// Stand-in for Spigot 1.10.2: a player's connection.
package net.minecraft.server.v1_10_R1;

public class PlayerConnection {
	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	/**
	 * Sends nothing; the player is only told the packet's text.
	 */
	public void sendPacket(Packet packet) {
		player.tell(packet.toString());
	}
}
