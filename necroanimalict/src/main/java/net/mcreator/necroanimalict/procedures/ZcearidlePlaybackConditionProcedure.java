/*
 * Returns true when both m_7096_ and m_7094_ of m_20184_() are zero and a ScarredZearEntity is not
 * stuck.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;

public class ZcearidlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Entities that are not ScarredZearEntity read DATA_stuck as false, so only the motion
		// test decides for them.
		return (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) == false
				&& (entity instanceof ScarredZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck) : false) == false;
	}
}
