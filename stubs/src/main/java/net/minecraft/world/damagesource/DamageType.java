// Plain stand-in for Minecraft's net.minecraft.world.damagesource.DamageType (not the game's code).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
