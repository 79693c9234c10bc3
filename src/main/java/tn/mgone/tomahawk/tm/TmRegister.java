/*
 * Adds the custom class to the entity registry by writing into its private static class-to-name
 * map d and class-to-id map f through reflection. It is stored under the armor-stand name and id,
 * so the class is then known by that name.
 */
package tn.mgone.tomahawk.tm;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.server.v1_10_R1.Entity;
import net.minecraft.server.v1_10_R1.EntityTypes;

public enum TmRegister {

	TOMAHAWK("ArmorStand", 30, TmCustom.class);

	private String name;
	private int id;
	private Class<? extends Entity> custom;

	TmRegister(String name, int id, Class<? extends Entity> custom) {
		this.name = name;
		this.id = id;
		this.custom = custom;
	}

	@SuppressWarnings("unchecked")
	public void registerEntity() {
		try {
			((Map<Class<?>, String>) getField("d")).put(custom, name);
			((Map<Class<?>, Integer>) getField("f")).put(custom, id);
		} catch (Exception e) {
			// A failure is only printed, and the class then stays unregistered.
			e.printStackTrace();
		}
	}

	private static Object getField(String field) throws Exception {
		Field f = EntityTypes.class.getDeclaredField(field);
		f.setAccessible(true);
		return f.get(null);
	}
}
