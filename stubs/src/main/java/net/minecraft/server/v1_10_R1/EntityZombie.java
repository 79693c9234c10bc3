// Stand-in for Spigot 1.10.2: a zombie.
package net.minecraft.server.v1_10_R1;

public class EntityZombie extends EntityLiving {
	public EntityZombie(World world) {
		super(world);
		length = 1.95F;
	}
}
