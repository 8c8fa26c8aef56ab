/*
 * True when m_20096_() is false and the entity is not a ZolfEntity with DATA_latched set, so a
 * latched Zolf never passes this condition.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.minecraft.world.entity.Entity;

public class ZolfPlaybackConditionjmupProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((!entity.m_20096_()) && !(entity instanceof ZolfEntity _datEntL1 && _datEntL1.m_20088_().m_135370_(ZolfEntity.DATA_latched) == true)) {
			return true;
		}
		return false;
	}
}
