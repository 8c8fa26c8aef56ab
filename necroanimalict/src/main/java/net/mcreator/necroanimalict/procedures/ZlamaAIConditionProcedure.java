/*
 * True for a ZlamaEntity with both DATA_SET and DATA_loading false, that is, outside an attack
 * cycle; other entities also give true, and null gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.minecraft.world.entity.Entity;

public class ZlamaAIConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof ZlamaEntity _datEntL0 && _datEntL0.getEntityData().get(ZlamaEntity.DATA_SET)) == false)
				&& ((entity instanceof ZlamaEntity _datEntL1 && _datEntL1.getEntityData().get(ZlamaEntity.DATA_loading)) == false));
	}
}
