// Stand-in for Spigot 1.10.2: an item stack, kept in a server item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public final net.minecraft.server.v1_10_R1.ItemStack handle;

	public ItemStack(Material type, int amount) {
		this(new net.minecraft.server.v1_10_R1.ItemStack(type, amount));
	}

	public ItemStack(ItemStack stack) {
		this(stack.handle.cloneItemStack());
	}

	protected ItemStack(net.minecraft.server.v1_10_R1.ItemStack handle) {
		this.handle = handle;
	}

	public Material getType() {
		return handle.type;
	}

	public short getDurability() {
		return (short) handle.damage;
	}

	public void setDurability(short durability) {
		handle.damage = durability;
	}

	public boolean hasItemMeta() {
		return handle.meta != null;
	}

	public ItemMeta getItemMeta() {
		return handle.meta == null ? new CraftMetaItem() : handle.meta.clone();
	}

	/**
	 * Always true here; Bukkit returns false for meta that does not fit the item's type.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		handle.meta = itemMeta == null ? null : ((CraftMetaItem) itemMeta).clone();
		return true;
	}

	public String toString() {
		return handle.toString();
	}
}
