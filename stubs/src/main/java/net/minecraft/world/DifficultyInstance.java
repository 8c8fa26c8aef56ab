// Plain stand-in for Minecraft's net.minecraft.world.DifficultyInstance (not the game's code).
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;

	// Host entry: the level's difficulty at the time of a spawn (the other factors are not modelled).
	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
		this.base = base;
	}

	public Difficulty m_19048_() {
		return base;
	}
}
