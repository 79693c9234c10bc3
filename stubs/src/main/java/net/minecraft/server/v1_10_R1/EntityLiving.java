// Stand-in for Spigot 1.10.2: a living entity, ticked by the world.
package net.minecraft.server.v1_10_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public abstract class EntityLiving extends Entity {
	public boolean collides = true;
	public float health = 20;
	public final List<PotionEffect> effects = new ArrayList<>();

	public EntityLiving(World world) {
		super(world);
	}

	/**
	 * Empty here, while the server moves living entities in it.
	 */
	public void g(float sideMot, float forMot) {
	}

	public String toString() {
		return super.toString() + " health " + health + (effects.isEmpty() ? "" : " effects " + effects);
	}
}
