/*
 * Returns true only for a living Zarrot whose synced flight state equals 1; null, dead or other
 * entities give false.
 */
package net.mcreator.necroanimalict.procedures;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.world.entity.Entity;

public class ZarrotDiveAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.isAlive() && ((entity instanceof ZarrotEntity _datEntI ? _datEntI.getEntityData().get(ZarrotEntity.DATA_FlightState) : 0) == 1);
	}
}
