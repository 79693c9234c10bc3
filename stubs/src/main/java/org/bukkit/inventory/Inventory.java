// Stand-in for Spigot 1.10.2: an inventory.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
	InventoryType getType();
}
