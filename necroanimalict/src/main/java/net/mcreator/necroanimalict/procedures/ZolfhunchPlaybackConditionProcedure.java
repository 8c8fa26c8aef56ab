/*
 * True when the hypot test shows movement, the entity is not a latched ZolfEntity, and it is a Mob
 * whose m_5912_() returns true.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ZolfhunchPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0) {
			// A non-Mob fails the m_5912_ test, so every case this accepts is also accepted by
			// ZolfwalkPlaybackConditionProcedure.
			if (!(entity instanceof ZolfEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(ZolfEntity.DATA_latched) == true)
					&& (entity instanceof Mob _mobEnt3 && _mobEnt3.m_5912_())) {
				return true;
			}
		}
		return false;
	}
}
