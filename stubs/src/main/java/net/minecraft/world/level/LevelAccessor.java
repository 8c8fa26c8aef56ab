// Plain stand-in for Minecraft's net.minecraft.world.level.LevelAccessor (not the game's code).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;

public interface LevelAccessor extends LevelReader, EntityGetter {
	Difficulty m_46791_();

	void m_46796_(int type, BlockPos pos, int data);
}
