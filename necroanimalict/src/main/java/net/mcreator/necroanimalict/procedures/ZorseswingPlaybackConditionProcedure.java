/*
 * True for a LivingEntity whose f_20911_ field is true, regardless of motion.
 * ZorsewalkPlaybackConditionProcedure rejects exactly this case.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ZorseswingPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.f_20911_)) {
			return true;
		}
		return false;
	}
}
