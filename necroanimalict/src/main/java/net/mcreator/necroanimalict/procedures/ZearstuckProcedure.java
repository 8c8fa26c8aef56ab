/*
 * Negates the DATA_stuck test: any entity that is not a ZearEntity, or a Zear with DATA_stuck
 * false, gives true, but null gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZearEntity;
import net.minecraft.world.entity.Entity;

public class ZearstuckProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(((entity instanceof ZearEntity _datEntL0 && _datEntL0.getEntityData().get(ZearEntity.DATA_stuck)) == true));
	}
}
