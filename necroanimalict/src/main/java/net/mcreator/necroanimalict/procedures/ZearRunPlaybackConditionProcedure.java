/*
 * Matches the procedure above except that it requires charge to be false. With the same motion and
 * m_5912_() results, at most one of the two returns true.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ZearRunPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-ZearEntity Mob reads charge as false and charging as 0, so it passes whenever it
		// moves and m_5912_() is true.
		return (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) && (entity instanceof Mob _mobEnt && _mobEnt.m_5912_()) ? (((entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_charge) : false) == false)
				&& (entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) == 0
				&& (entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_stuck) : false) == false) : false;
	}
}
