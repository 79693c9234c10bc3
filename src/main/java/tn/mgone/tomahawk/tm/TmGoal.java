/*
 * Moves the entity by its own motion, ignoring both given inputs.
 */
package tn.mgone.tomahawk.tm;

import net.minecraft.server.v1_10_R1.EntityLiving;

public class TmGoal {

	public static void flyingMoveLogic(EntityLiving entity, float sideMot, float forMot) {
		entity.move(entity.motX, entity.motY, entity.motZ);
	}
}
