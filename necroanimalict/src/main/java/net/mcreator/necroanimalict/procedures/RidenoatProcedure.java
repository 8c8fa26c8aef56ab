/*
 * Returns true when the entity is not riding another entity. Null gives false.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.world.entity.Entity;

public class RidenoatProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.m_20159_();
	}
}
