/*
 * A display condition that is true only when the entity is a BonemanEntity whose DATA_dogs value
 * equals 1.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.minecraft.world.entity.Entity;

public class BonemanDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-Boneman entity reads as 0 and fails here, and null returns false above.
		return (entity instanceof BonemanEntity _datEntL0 ? _datEntL0.m_20088_().m_135370_(BonemanEntity.DATA_dogs) : 0) == 1;
	}
}
