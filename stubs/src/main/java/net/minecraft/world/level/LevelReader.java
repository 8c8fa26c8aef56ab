// Plain stand-in for Minecraft's net.minecraft.world.level.LevelReader (not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends CollisionGetter {
	boolean m_5776_();

	default boolean isClientSide() {
		return m_5776_();
	}

	int m_6924_(Heightmap.Types type, int x, int z);

	default int getHeight(Heightmap.Types type, int x, int z) {
		return m_6924_(type, x, z);
	}

	int m_46803_(BlockPos pos);

	default int getMaxLocalRawBrightness(BlockPos pos) {
		return m_46803_(pos);
	}

	// Every chunk of the stand-in world is loaded; what is outside the build height is not.
	default boolean m_46805_(BlockPos pos) {
		return pos.m_123342_() >= m_141937_() && pos.m_123342_() < m_151558_();
	}

	default boolean m_46832_(BlockPos from, BlockPos to) {
		return to.m_123342_() >= m_141937_() && from.m_123342_() < m_151558_();
	}

	default boolean hasChunksAt(BlockPos from, BlockPos to) {
		return m_46832_(from, to);
	}

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	default boolean isEmptyBlock(BlockPos pos) {
		return m_46859_(pos);
	}

	RegistryAccess m_9598_();
}
