// Stand-in for Spigot 1.10.2: a potion effect, its length in ticks.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		if (type == null) throw new IllegalArgumentException("effect type cannot be null");
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public String toString() {
		return type.getName() + " " + duration + " ticks level " + (amplifier + 1);
	}
}
