// Plain stand-in for Minecraft's net.minecraft.world.level.levelgen.Heightmap (not the game's code).
package net.minecraft.world.level.levelgen;

// In the stand-in both kinds give the top of the highest non-air block.
public class Heightmap {
	public enum Types {
		MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
