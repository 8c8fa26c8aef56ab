/*
 * Returns true only for a ZheepEntity whose synced DATA_fur flag is true; null and every other
 * entity give false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZheepEntity;
import net.minecraft.world.entity.Entity;

public class ZheepDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof ZheepEntity _datEntL0 && _datEntL0.getEntityData().get(ZheepEntity.DATA_fur)) == true));
	}
}
