// Stand-in for Spigot 1.10.2: an armor stand that holds an item.
package net.minecraft.server.v1_10_R1;

public class EntityArmorStand extends EntityLiving {
	public ItemStack mainHand;
	public boolean arms, basePlate = true, small;

	public EntityArmorStand(World world) {
		super(world);
		width = 0.5F;
		length = 1.975F;
	}

	/**
	 * Ignores the slot and always returns the main hand, unlike the server.
	 */
	public ItemStack getEquipment(EnumItemSlot enumitemslot) {
		return mainHand;
	}

	public void setArms(boolean flag) {
		arms = flag;
	}

	public void setBasePlate(boolean flag) {
		basePlate = flag;
	}

	public String toString() {
		return super.toString() + (small ? " small" : "") + " holding " + mainHand;
	}
}
