/*
 * Returns true when motion from m_20184_() is nonzero, the Mob's m_5912_() is true, charge is set,
 * charging is 0 and the entity is not stuck.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ZearRun2PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The ternary binds looser than &&, so the motion and m_5912_() tests together pick
		// between the ZearEntity checks and false.
		return (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) && (entity instanceof Mob _mobEnt && _mobEnt.m_5912_()) ? (((entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_charge) : false) == true)
				&& (entity instanceof ZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ZearEntity.DATA_charging) : 0) == 0
				&& (entity instanceof ZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ZearEntity.DATA_stuck) : false) == false) : false;
	}
}
