// Plain stand-in for Minecraft's net.minecraft.world.DifficultyInstance (not the game's code).
package net.minecraft.world;

public class DifficultyInstance {
	// Host entry: made for a spawn and passed to finalizeSpawn, whose overrides in the mod read nothing from it.
	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
	}
}
