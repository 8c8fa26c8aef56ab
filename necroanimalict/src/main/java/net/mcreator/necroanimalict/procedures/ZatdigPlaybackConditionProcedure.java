/*
 * Returns true only when a ZatEntity has DATA_latched set; null or any other entity type returns
 * false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZatEntity;
import net.minecraft.world.entity.Entity;

public class ZatdigPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ZatEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZatEntity.DATA_latched) : false) == true);
	}
}
