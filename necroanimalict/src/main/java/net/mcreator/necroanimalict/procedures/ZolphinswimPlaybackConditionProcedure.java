/*
 * True only for a Mob whose m_5912_() returns true. Null and non-Mob entities give false, whatever
 * their motion.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class ZolphinswimPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Mob _mobEnt0 && _mobEnt0.m_5912_())) {
			return true;
		}
		return false;
	}
}
