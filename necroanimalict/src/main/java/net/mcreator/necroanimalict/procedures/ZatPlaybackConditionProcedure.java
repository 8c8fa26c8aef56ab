/*
 * Returns true only when the entity has no horizontal motion (the hypot of its x and z motion is
 * 0) and is not a latched Zat. A null entity gives false, and vertical motion is ignored.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZatEntity;
import net.minecraft.world.entity.Entity;

public class ZatPlaybackConditionProcedure {

	public static boolean execute(Entity entity) {

		if (entity == null) {
			return false;
		}
		if (!(Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) && !(entity instanceof ZatEntity _datEntB && _datEntB.m_20088_().m_135370_(ZatEntity.DATA_latched))) {
			return true;
		}
		return false;

	}

}
