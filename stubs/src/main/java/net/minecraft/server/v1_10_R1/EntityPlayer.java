// Stand-in for Spigot 1.10.2: a connected player; what reaches it is printed with its name.
package net.minecraft.server.v1_10_R1;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;

public class EntityPlayer extends EntityHuman {
	public final PlayerConnection playerConnection = new PlayerConnection(this);

	public EntityPlayer(World world, String name) {
		super(world, name);
	}

	public void tell(String text) {
		((CraftServer) Bukkit.getServer()).out.println("[" + name + "] " + text.replaceAll("§.", ""));
	}
}
