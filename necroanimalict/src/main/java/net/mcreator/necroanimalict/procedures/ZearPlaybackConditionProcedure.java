/*
 * Returns true while charging is above 0 and the entity is not stuck; a non-ZearEntity reads
 * charging as 0 and returns false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
import net.minecraft.world.entity.Entity;

public class ZearPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) > 0)
				&& (entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_stuck) : false) == false;
	}
}
