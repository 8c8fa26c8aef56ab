/*
 * Returns the inverse of DATA_stuck, so any non-ScarredZearEntity counts as not stuck and returns
 * true.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;

public class ZcearstuckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ScarredZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck) : false) == false);
	}
}
