/*
 * Returns true only for a ScarredZear whose synced zearlot flag is set; null and other entity
 * types give false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;

public class ScarredZearDisplayCondition2Procedure {

	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		return entity instanceof ScarredZearEntity _datEntB && _datEntB.m_20088_().m_135370_(ScarredZearEntity.DATA_zearlot);
	}

}
