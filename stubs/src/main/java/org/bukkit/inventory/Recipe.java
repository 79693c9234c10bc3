// Stand-in for Spigot 1.10.2: a recipe.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
