// Stand-in for Spigot 1.10.2: a player takes a crafting result.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent extends InventoryClickEvent {
	public CraftItemEvent(Inventory inventory, HumanEntity whoClicked, ItemStack result) {
		super(inventory, whoClicked, result);
	}
}
