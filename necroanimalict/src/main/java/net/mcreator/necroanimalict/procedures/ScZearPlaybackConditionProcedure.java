/*
 * Returns true only for a ScarredZear whose DATA_charging is above 0 and whose DATA_stuck is
 * false. Other entities read charging as 0 and fail, and null gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;

public class ScZearPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_charging) : 0) > 0
				&& (entity instanceof ScarredZearEntity _datEntI ? _datEntI.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck) : false) == false) {
			return (true);
		}
		return (false);
	}
}
