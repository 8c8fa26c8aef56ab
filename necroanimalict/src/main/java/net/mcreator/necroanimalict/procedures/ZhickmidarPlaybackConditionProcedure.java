/*
 * True while the entity is off the ground; null gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;

public class ZhickmidarPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.onGround());
	}
}
