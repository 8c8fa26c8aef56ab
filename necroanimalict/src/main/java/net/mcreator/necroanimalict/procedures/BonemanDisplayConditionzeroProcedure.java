/*
 * A display condition that is true when the entity's DATA_dogs value is 0 or the entity is not a
 * BonemanEntity.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.minecraft.world.entity.Entity;

public class BonemanDisplayConditionzeroProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The fallback of 0 means any non-Boneman entity passes here, while null still returns
		// false.
		return (entity instanceof BonemanEntity _datEntL0 ? _datEntL0.m_20088_().m_135370_(BonemanEntity.DATA_dogs) : 0) == 0;
	}
}
