/*
 * Sorts Bukkit entities into two groups using chains of instanceof checks: IsAnimal accepts twelve
 * types and IsMonster twenty-one others. The lists share no type, so at most one method returns
 * true for a given entity. A null entity, a player or any type not named makes both return false.
 * Only the type is tested, never the entity's current state.
 */
package tn.mgone.tomahawk.utils;

import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Horse;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.PolarBear;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;

public class EntityUtlis {
	/**
	 * The order of checks does not change the result; a MushroomCow, for instance, already passes
	 * the Cow test before its own check is reached.
	 */
	public static boolean IsAnimal(Entity e) {
		if (e instanceof Bat)
			return true;
		if (e instanceof Ocelot)
			return true;
		if (e instanceof Chicken)
			return true;
		if (e instanceof Horse)
			return true;
		if (e instanceof Cow)
			return true;
		if (e instanceof MushroomCow)
			return true;
		if (e instanceof Pig)
			return true;
		if (e instanceof Rabbit)
			return true;
		if (e instanceof Sheep)
			return true;
		if (e instanceof Snowman)
			return true;
		if (e instanceof Squid)
			return true;
		if (e instanceof Villager)
			return true;
		return false;
	}

	/**
	 * IronGolem, Wolf, PolarBear and Enderman count as monsters here by type alone. PigZombie and
	 * CaveSpider would also match the Zombie and Spider tests further down.
	 */
	public static boolean IsMonster(Entity e) {
		if (e instanceof Enderman)
			return true;
		if (e instanceof IronGolem)
			return true;
		if (e instanceof PigZombie)
			return true;
		if (e instanceof PolarBear)
			return true;
		if (e instanceof Wolf)
			return true;
		if (e instanceof Blaze)
			return true;
		if (e instanceof CaveSpider)
			return true;
		if (e instanceof Creeper)
			return true;
		if (e instanceof Shulker)
			return true;
		if (e instanceof EnderDragon)
			return true;
		if (e instanceof Endermite)
			return true;
		if (e instanceof Ghast)
			return true;
		if (e instanceof Giant)
			return true;
		if (e instanceof Guardian)
			return true;
		if (e instanceof MagmaCube)
			return true;
		if (e instanceof Silverfish)
			return true;
		if (e instanceof Slime)
			return true;
		if (e instanceof Spider)
			return true;
		if (e instanceof Witch)
			return true;
		if (e instanceof Wither)
			return true;
		if (e instanceof Zombie)
			return true;
		// Reached by anything not matched above, including null.
		return false;
	}
}
