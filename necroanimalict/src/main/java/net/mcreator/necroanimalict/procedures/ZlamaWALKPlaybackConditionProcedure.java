/*
 * Returns true when the hypot of the m_7096_ and m_7094_ components of m_20184_() is above zero
 * and the entity is not a Zlama with DATA_SET or DATA_loading true.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.minecraft.world.entity.Entity;

public class ZlamaWALKPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) {
			// A non-Zlama entity fails both instanceof tests, so both negations pass and only the
			// motion test decides.
			if (!(entity instanceof ZlamaEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(ZlamaEntity.DATA_SET) == true)
					&& !(entity instanceof ZlamaEntity _datEntL3 && _datEntL3.m_20088_().m_135370_(ZlamaEntity.DATA_loading) == true)) {
				return true;
			}
		}
		return false;
	}
}
