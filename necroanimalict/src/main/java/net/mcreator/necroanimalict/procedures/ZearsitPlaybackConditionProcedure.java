/*
 * Returns true only for a ZearEntity whose synced DATA_stuck flag is true; null and every other
 * entity give false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
import net.minecraft.world.entity.Entity;

public class ZearsitPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof ZearEntity _datEntL0 && _datEntL0.getEntityData().get(ZearEntity.DATA_stuck)) == true));
	}
}
