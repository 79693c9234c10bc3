// Stand-in for Spigot 1.10.2: an armor stand; the item put in its hand is copied.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityArmorStand;

import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class CraftArmorStand extends CraftLivingEntity implements ArmorStand {
	private EulerAngle rightArmPose;
	private boolean marker;

	public CraftArmorStand(EntityArmorStand entity) {
		super(entity);
	}

	public void setItemInHand(ItemStack item) {
		((EntityArmorStand) entity).mainHand = CraftItemStack.asNMSCopy(item);
	}

	/**
	 * This pose and the marker flag stay in this object; CraftBukkit sets both on the entity.
	 */
	public void setRightArmPose(EulerAngle pose) {
		rightArmPose = pose;
	}

	public void setBasePlate(boolean basePlate) {
		((EntityArmorStand) entity).setBasePlate(basePlate);
	}

	public void setSmall(boolean small) {
		((EntityArmorStand) entity).small = small;
	}

	public void setMarker(boolean marker) {
		this.marker = marker;
	}
}
