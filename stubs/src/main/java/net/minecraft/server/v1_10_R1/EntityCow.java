// Stand-in for Spigot 1.10.2: a cow.
package net.minecraft.server.v1_10_R1;

public class EntityCow extends EntityLiving {
	public EntityCow(World world) {
		super(world);
		width = 0.9F;
		length = 1.4F;
		health = 10;
	}
}
