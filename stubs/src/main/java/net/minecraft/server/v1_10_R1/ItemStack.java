// Stand-in for Spigot 1.10.2: a server item stack.
package net.minecraft.server.v1_10_R1;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftMetaItem;

public final class ItemStack {
	public final Material type;
	public int count, damage;
	public CraftMetaItem meta;

	public ItemStack(Material type, int count) {
		this.type = type;
		this.count = count;
	}

	public ItemStack cloneItemStack() {
		ItemStack copy = new ItemStack(type, count);
		copy.damage = damage;
		copy.meta = meta == null ? null : meta.clone();
		return copy;
	}

	public String toString() {
		return type + (damage > 0 ? " damage " + damage : "") + (meta == null ? "" : " " + meta);
	}
}
