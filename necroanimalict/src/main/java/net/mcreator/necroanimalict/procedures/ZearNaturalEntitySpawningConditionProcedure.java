/*
 * Checks a spawn position: the block below must be Blocks.f_50069_ or Blocks.f_152550_, m_46803_
 * at the position must be at most 7, and the dimension key must equal Level.f_46428_.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;

public class ZearNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_50069_
				|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_152550_) && (world.m_46803_(BlockPos.m_274561_(x, y, z)) <= 7
						&& (world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_);
	}
}
