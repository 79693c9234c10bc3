// Stand-in for Spigot 1.10.2: a player's inventory.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory extends Inventory {
	int getHeldItemSlot();

	void setHeldItemSlot(int slot);

	void setItemInMainHand(ItemStack item);

	int firstEmpty();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
