// Stand-in for Spigot 1.10.2: an enchantment; the server stops taking new ones after start-up.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

/**
 * Equality is by object here; Bukkit's equals and hashCode use the id.
 */
public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<>();
	private static final Map<String, Enchantment> byName = new HashMap<>();
	private static boolean acceptingNew = true;
	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract int getStartLevel();

	public abstract EnchantmentTarget getItemTarget();

	public abstract boolean isTreasure();

	public abstract boolean conflictsWith(Enchantment other);

	public abstract boolean canEnchantItem(ItemStack item);

	/**
	 * Bukkit prints the id too; this prints only the name.
	 */
	public String toString() {
		return getName();
	}

	public static void registerEnchantment(Enchantment enchantment) {
		if (byId.containsKey(enchantment.id) || byName.containsKey(enchantment.getName())) {
			throw new IllegalArgumentException("Cannot set already-set enchantment");
		} else if (!acceptingNew) {
			throw new IllegalStateException("No longer accepting new enchantments (can only be done by the server implementation)");
		}
		byId.put(enchantment.id, enchantment);
		byName.put(enchantment.getName(), enchantment);
	}

	public static void stopAcceptingRegistrations() {
		acceptingNew = false;
	}
}
