/*
 * True when the entity moves, is a Mob with m_5912_() true, and has f_20911_ false. This never
 * overlaps ZorsemovePlaybackConditionProcedure or ZorseswingPlaybackConditionProcedure.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class ZorsewalkPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0 && (entity instanceof Mob _mobEnt2 && _mobEnt2.m_5912_())
				&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.f_20911_)) {
			return true;
		}
		return false;
	}
}
