/*
 * True only for a ZolfEntity whose DATA_latched entry is true, the flag
 * ZolfOnEntityTickUpdateProcedure clears once the victim fails m_6084_().
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.minecraft.world.entity.Entity;

public class ZolfdigPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof ZolfEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(ZolfEntity.DATA_latched) == true)) {
			return true;
		}
		return false;
	}
}
