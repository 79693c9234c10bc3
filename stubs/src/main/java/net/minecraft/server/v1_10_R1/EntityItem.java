// Stand-in for Spigot 1.10.2: an item lying in the world.
package net.minecraft.server.v1_10_R1;

public class EntityItem extends Entity {
	private final ItemStack itemstack;
	public int pickupDelay;

	/**
	 * No random start motion here, unlike the server.
	 */
	public EntityItem(World world, double x, double y, double z, ItemStack itemstack) {
		super(world);
		setPosition(x, y, z);
		this.itemstack = itemstack;
		width = length = 0.25F;
	}

	public void q() {
		pickupDelay = 10;
	}

	public String toString() {
		return super.toString() + " " + itemstack;
	}
}
