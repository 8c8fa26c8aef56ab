/*
 * True when horizontal speed is zero, since a hypotenuse is never negative; vertical motion is
 * ignored, and null gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;

public class ZhickPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(Math.hypot(entity.getDeltaMovement().x(), entity.getDeltaMovement().z()) > 0);
	}
}
