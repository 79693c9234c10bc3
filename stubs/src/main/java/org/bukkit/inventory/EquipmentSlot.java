// Stand-in for Spigot 1.10.2: equipment slots.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND }
