/*
 * Returns true only for a ZlamaEntity with both DATA_SET and DATA_loading true, the one case
 * ZlamaPlaybackCondition2Procedure excludes. Null and other entities give false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.minecraft.world.entity.Entity;

public class ZlamaPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof ZlamaEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(ZlamaEntity.DATA_SET) == true)
				&& (entity instanceof ZlamaEntity _datEntL1 && _datEntL1.m_20088_().m_135370_(ZlamaEntity.DATA_loading) == true)) {
			return true;
		}
		return false;
	}
}
