/*
 * Allows a natural spawn only on a grass block, in the overworld, where the brightness at the
 * spawn block is 7 or less.
 */
package net.mcreator.necroanimalict.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;

public class ZigNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The block below is found by flooring, so y = 64.0 checks block 63; a world that is
		// neither a Level nor a WorldGenLevel counts as the overworld.
		return (world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == Blocks.GRASS_BLOCK
				&& ((world instanceof Level _lvl ? _lvl.dimension() : (world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD)) == Level.OVERWORLD
						&& world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) <= 7));
	}
}
