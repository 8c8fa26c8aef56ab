// Plain stand-in for Minecraft's net.minecraft.world.entity.SpawnGroupData (not the game's code).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
