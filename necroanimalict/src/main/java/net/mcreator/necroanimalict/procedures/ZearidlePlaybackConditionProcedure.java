/*
 * Returns true only when the entity's horizontal motion is zero and it is not a ZearEntity with
 * its stuck flag set. A null entity gives false, and vertical motion is ignored.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
import net.minecraft.world.entity.Entity;

public class ZearidlePlaybackConditionProcedure {

	public static boolean execute(Entity entity) {

		if (entity == null) {
			return false;
		}
		if (!(Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) && !(entity instanceof ZearEntity _datEntB && _datEntB.m_20088_().m_135370_(ZearEntity.DATA_stuck))) {
			return true;
		}
		return false;

	}

}
