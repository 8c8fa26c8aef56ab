/*
 * True when the hypot of the two m_20184_() components is above zero and the entity is not a
 * ZolfEntity with DATA_latched true. Non-Zolf movers pass too.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.minecraft.world.entity.Entity;

public class ZolfwalkPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) {
			if (!(entity instanceof ZolfEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(ZolfEntity.DATA_latched) == true)) {
				return true;
			}
		}
		return false;
	}
}
