/*
 * An enchantment with the fixed id 77 and level 1 only, which fits every item and conflicts with
 * none. register() adds the shared instance glow to Bukkit's list of enchantments.
 */
package tn.mgone.tomahawk.utils;

import java.lang.reflect.Field;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

public class Glow extends Enchantment {

	public static Glow glow = new Glow(77);

	public Glow(int id) {
		super(id);
	}

	public static void register() {
		try {
			// Bukkit refuses new enchantments once registration is closed, so the private
			// acceptingNew flag is set through reflection first.
			Field f = Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null, true);
			Enchantment.registerEnchantment(glow);
		} catch (IllegalArgumentException e) {
			// already registered (reload)
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getName() {
		return "Glow";
	}

	public int getMaxLevel() {
		return 1;
	}

	public int getStartLevel() {
		return 1;
	}

	public EnchantmentTarget getItemTarget() {
		return EnchantmentTarget.ALL;
	}

	public boolean isTreasure() {
		return false;
	}

	public boolean conflictsWith(Enchantment other) {
		return false;
	}

	public boolean canEnchantItem(ItemStack item) {
		return true;
	}
}
