// Plain stand-in for Minecraft's net.minecraft.world.effect.MobEffectCategory (not the game's code).
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL
}
