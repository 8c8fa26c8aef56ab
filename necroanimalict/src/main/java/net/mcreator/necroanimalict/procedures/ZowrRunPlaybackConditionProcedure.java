/*
 * Same nonzero test on the two m_20184_ components as the walk check, but this one requires the
 * m_5912_ flag to be true.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ZowrRunPlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-Mob entities always fail here.
		return Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0
				&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5912_() : false);
	}

}
