// Plain stand-in for Minecraft's net.minecraft.world.entity.MobSpawnType (not the game's code).
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWNER, SPAWN_EGG, COMMAND, MOB_SUMMONED
}
