/*
 * Returns true only when m_20096_() is false and the entity is not latched; null returns false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZatEntity;
import net.minecraft.world.entity.Entity;

public class ZatPlaybackConditionjmupProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-ZatEntity reads DATA_latched as false, so for it only m_20096_() decides.
		return (!entity.m_20096_() && (entity instanceof ZatEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZatEntity.DATA_latched) : false) == false);
	}
}
