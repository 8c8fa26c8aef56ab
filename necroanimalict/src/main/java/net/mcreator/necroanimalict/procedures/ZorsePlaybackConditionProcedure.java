/*
 * True only when the hypot of the two m_20184_() components equals zero exactly, so a component as
 * small as 1e-9 already makes it false.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;

public class ZorsePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) == 0) {
			return true;
		}
		return false;
	}
}
