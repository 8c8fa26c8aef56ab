// Plain stand-in for Minecraft's net.minecraft.world.level.WorldGenLevel (not the game's code).
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
