// Stand-in for Spigot 1.10.2: an armor stand.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public interface ArmorStand extends LivingEntity {
	void setItemInHand(ItemStack item);

	void setRightArmPose(EulerAngle pose);

	void setBasePlate(boolean basePlate);

	void setSmall(boolean small);

	void setMarker(boolean marker);
}
