/*
 * On about one call in five, turns the entity's eyes toward a random point. Its x, y and z are
 * each an integer from 1 to 100 in world coordinates, not relative to the entity.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ConfusionOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.2) {
			entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(Mth.m_216271_(RandomSource.m_216327_(), 1, 100), Mth.m_216271_(RandomSource.m_216327_(), 1, 100), Mth.m_216271_(RandomSource.m_216327_(), 1, 100)));
		}
	}
}
