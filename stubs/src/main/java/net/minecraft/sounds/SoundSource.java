// Plain stand-in for Minecraft's net.minecraft.sounds.SoundSource (not the game's code).
package net.minecraft.sounds;

// HOSTILE: the host's monsters play their sounds on it.
public enum SoundSource {
	HOSTILE, NEUTRAL, PLAYERS
}
