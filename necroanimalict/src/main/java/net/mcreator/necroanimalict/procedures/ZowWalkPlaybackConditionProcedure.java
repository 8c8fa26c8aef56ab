/*
 * True when the two m_20184_ components are not both zero and the entity's m_5912_ flag is false.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ZowWalkPlaybackConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-Mob entities count as having the flag false, so they pass once the components are
		// nonzero.
		return Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0
				&& !((entity instanceof Mob _mobEnt ? _mobEnt.m_5912_() : false));
	}

}
