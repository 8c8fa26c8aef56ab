/*
 * Returns true when the entity has nonzero motion from m_20184_() and is not latched.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZatEntity;
import net.minecraft.world.entity.Entity;

public class ZatwalkPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Math.hypot of the m_7096_ and m_7094_ components is 0 only when both are 0, so either
		// one being nonzero passes.
		return (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) && (entity instanceof ZatEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZatEntity.DATA_latched) : false) == false;
	}
}
