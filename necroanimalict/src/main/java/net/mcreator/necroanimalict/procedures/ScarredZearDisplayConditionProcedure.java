/*
 * Returns true unless the entity is a ScarredZear with its zearlot flag set, so other entity types
 * pass, but null gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.minecraft.world.entity.Entity;

public class ScarredZearDisplayConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		return !(entity instanceof ScarredZearEntity _datEntB && _datEntB.m_20088_().m_135370_(ScarredZearEntity.DATA_zearlot));
	}

}
