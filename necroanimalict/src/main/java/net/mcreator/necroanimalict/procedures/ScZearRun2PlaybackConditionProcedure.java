/*
 * Returns true only while a ScarredZear moves horizontally, is aggressive, has DATA_charge true
 * and DATA_charging 0, and is not stuck. The run condition is the same except that it needs charge
 * false, so the two never hold together. A mob that is not a ScarredZear reads charge as false and
 * fails here.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ScZearRun2PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0 && entity instanceof Mob _mob23 && _mob23.m_5912_()
				&& (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charge) : false) == true
				&& (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) == 0
				&& (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck) : false) == false) {
			return (true);
		}
		return (false);
	}
}
