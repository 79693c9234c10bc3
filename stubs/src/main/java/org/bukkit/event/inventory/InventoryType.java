// Stand-in for Spigot 1.10.2: inventory kinds.
package org.bukkit.event.inventory;

public enum InventoryType { ANVIL, WORKBENCH, PLAYER }
