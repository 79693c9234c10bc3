// Stand-in for Spigot 1.10.2: the entity registry (class to save name, class to id).
package net.minecraft.server.v1_10_R1;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
	private static final Map<Class<? extends Entity>, String> d = new HashMap<>();
	private static final Map<Class<? extends Entity>, Integer> f = new HashMap<>();

	static {
		// Registers only four types, unlike the server's registry of every type.
		a(EntityItem.class, "Item", 1);
		a(EntityArmorStand.class, "ArmorStand", 30);
		a(EntityZombie.class, "Zombie", 54);
		a(EntityCow.class, "Cow", 92);
	}

	private static void a(Class<? extends Entity> oclass, String name, int id) {
		d.put(oclass, name);
		f.put(oclass, id);
	}

	public static String b(Entity entity) {
		return d.get(entity.getClass());
	}
}
