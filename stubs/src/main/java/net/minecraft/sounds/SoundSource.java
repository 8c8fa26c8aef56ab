// Plain stand-in for Minecraft's net.minecraft.sounds.SoundSource (not the game's code).
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL, PLAYERS
}
