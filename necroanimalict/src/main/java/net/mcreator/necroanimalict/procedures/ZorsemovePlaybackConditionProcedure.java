/*
 * True when that hypot is above zero and the entity is not a Mob with m_5912_() true, so a moving
 * non-Mob entity passes.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ZorsemovePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0 && !(entity instanceof Mob _mobEnt2 && _mobEnt2.m_5912_()))) {
			return true;
		}
		return false;
	}
}
