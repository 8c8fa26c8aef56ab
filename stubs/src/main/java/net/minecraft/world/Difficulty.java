// Plain stand-in for Minecraft's net.minecraft.world.Difficulty (not the game's code).
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, NORMAL
}
