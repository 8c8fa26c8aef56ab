// Plain stand-in for Minecraft's net.minecraft.world.level.pathfinder.BlockPathTypes (not the game's code).
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	WATER
}
