/*
 * Returns true when a LivingEntity's f_20911_ field is set, charging is 0 and the entity is not
 * stuck.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ZearattPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-LivingEntity reads f_20911_ as false, so it always returns false.
		return (entity instanceof LivingEntity _entGetArmAnim ? _entGetArmAnim.f_20911_ : false)
				&& (entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) == 0
				&& (entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_stuck) : false) == false;
	}
}
