/*
 * Returns true when m_21223_ is below 30% of m_21233_, for example 5 against 20, since 20 / 100 *
 * 30 = 6.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ZearIsEntityModelShakingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For a non-LivingEntity both sides fall back to -1, giving -0.3 > -1, so the result is
		// true.
		return ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21233_() : -1) / 100.0 * 30.0 > (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1));
	}
}
