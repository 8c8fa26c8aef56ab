/*
 * Returns true only while the entity is swinging, its charging counter is 0 and it is not stuck. A
 * null entity gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ScZearattPlaybackConditionProcedure {

	public static boolean execute(Entity entity) {

		if (entity == null) {
			return false;
		}
		// Any entity that is not a ScarredZear reads charging as 0 and stuck as false, so any
		// swinging living entity passes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.f_20911_ : false)
				&& (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) == 0
				&& !(entity instanceof ScarredZearEntity _datEntB && _datEntB.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck))) {
			return true;
		}
		return false;

	}

}
