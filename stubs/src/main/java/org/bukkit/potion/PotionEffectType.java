// Stand-in for Spigot 1.10.2: the potion effect kinds TomaHawk's config names.
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Map;

public abstract class PotionEffectType {
	private static final Map<String, PotionEffectType> byName = new HashMap<>();
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW") {};
	public static final PotionEffectType POISON = new PotionEffectType("POISON") {};
	private final String name;

	protected PotionEffectType(String name) {
		this.name = name;
		byName.put(name.toLowerCase(), this);
	}

	public String getName() {
		return name;
	}

	/**
	 * Besides SLOW and POISON, vanilla names give null here, unlike Bukkit.
	 */
	public static PotionEffectType getByName(String name) {
		return byName.get(name.toLowerCase());
	}
}
