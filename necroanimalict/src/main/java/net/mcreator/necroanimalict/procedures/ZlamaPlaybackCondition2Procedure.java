/*
 * Returns true only for a ZlamaEntity whose DATA_SET entry is true and whose DATA_loading entry is
 * false. Null and any other entity give false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.minecraft.world.entity.Entity;

public class ZlamaPlaybackCondition2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both checks must hold, so a Zlama with DATA_loading true is left to
		// ZlamaPlaybackConditionProcedure.
		if ((entity instanceof ZlamaEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(ZlamaEntity.DATA_SET) == true)
				&& (entity instanceof ZlamaEntity _datEntL1 && _datEntL1.m_20088_().m_135370_(ZlamaEntity.DATA_loading) == false)) {
			return true;
		}
		return false;
	}
}
