// Stand-in for Spigot 1.10.2: a Bukkit item stack that mirrors a server item stack.
package org.bukkit.craftbukkit.v1_10_R1.inventory;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack extends ItemStack {
	private CraftItemStack(net.minecraft.server.v1_10_R1.ItemStack item) {
		super(item);
	}

	public static CraftItemStack asCraftMirror(net.minecraft.server.v1_10_R1.ItemStack original) {
		return new CraftItemStack(original);
	}

	public static net.minecraft.server.v1_10_R1.ItemStack asNMSCopy(ItemStack original) {
		return original == null ? null : original.handle.cloneItemStack();
	}
}
