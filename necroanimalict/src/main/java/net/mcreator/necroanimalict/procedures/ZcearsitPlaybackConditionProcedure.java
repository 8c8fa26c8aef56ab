/*
 * Returns true only when a ScarredZearEntity has DATA_stuck set; null or any other entity type
 * returns false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;

public class ZcearsitPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ScarredZearEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(ScarredZearEntity.DATA_stuck) : false) == true);
	}
}
