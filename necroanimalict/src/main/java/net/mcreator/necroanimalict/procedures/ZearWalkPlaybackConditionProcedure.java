/*
 * Returns true when motion is nonzero, m_5912_() is false or the entity is not a Mob, charging is
 * 0 and it is not stuck. This differs from the run checks through m_5912_().
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ZearWalkPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The Mob test yields false for a non-Mob entity, so such entities can pass here but never
		// pass the run checks.
		return ((Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) == true) && (entity instanceof Mob _mobEnt && _mobEnt.m_5912_()) == false
				&& (entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) == 0
				&& (entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_stuck) : false) == false;
	}
}
