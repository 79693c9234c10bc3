// Stand-in for Spigot 1.10.2: a human with a 36-slot inventory.
package net.minecraft.server.v1_10_R1;

public abstract class EntityHuman extends EntityLiving {
	public final String name;
	public final ItemStack[] items = new ItemStack[36];
	public int held;

	public EntityHuman(World world, String name) {
		super(world);
		this.name = name;
	}

	public void a(EnumHand enumhand, ItemStack itemstack) {
		items[held] = itemstack;
	}
}
