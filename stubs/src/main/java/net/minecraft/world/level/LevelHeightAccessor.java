// Plain stand-in for Minecraft's net.minecraft.world.level.LevelHeightAccessor (not the game's code).
package net.minecraft.world.level;

public interface LevelHeightAccessor {
	int m_141937_();

	int m_151558_();

	default int getMinBuildHeight() {
		return m_141937_();
	}

	default int getMaxBuildHeight() {
		return m_151558_();
	}
}
