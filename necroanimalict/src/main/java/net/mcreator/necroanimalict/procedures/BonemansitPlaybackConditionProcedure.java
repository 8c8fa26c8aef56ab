/*
 * Returns true only for a Boneman whose DATA_sit is exactly 1. Any other entity, or null, gives
 * false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.minecraft.world.entity.Entity;

public class BonemansitPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof BonemanEntity _datEntI ? _datEntI.m_20088_().m_135370_(BonemanEntity.DATA_sit) : 0) == 1) {
			return (true);
		}
		return (false);
	}
}
