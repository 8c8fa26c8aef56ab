/*
 * Returns true only while the entity moves horizontally, is not an aggressive mob, has
 * DATA_charging 0 and is not stuck. DATA_charge is ignored, and an entity that is not a
 * ScarredZear passes on movement and aggression alone.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ScZearWalkPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0 && !(entity instanceof Mob _mob21 && _mob21.m_5912_())
				&& (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) == 0
				&& (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck) : false) == false) {
			return (true);
		}
		return (false);
	}
}
