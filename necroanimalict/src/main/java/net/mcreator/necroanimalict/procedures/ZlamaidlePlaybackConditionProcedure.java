/*
 * Mirrors the walk check: true when that hypot is not above zero and neither flag is true, so walk
 * and idle never both hold for one entity at once.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.minecraft.world.entity.Entity;

public class ZlamaidlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Math.hypot never returns a negative value, so for finite components this branch means
		// both are exactly zero.
		if (!(Math.hypot(entity.m_20184_().m_7096_(), entity.m_20184_().m_7094_()) > 0)) {
			if (!(entity instanceof ZlamaEntity _datEntL2 && _datEntL2.m_20088_().m_135370_(ZlamaEntity.DATA_SET) == true)
					&& !(entity instanceof ZlamaEntity _datEntL3 && _datEntL3.m_20088_().m_135370_(ZlamaEntity.DATA_loading) == true)) {
				return true;
			}
		}
		return false;
	}
}
