// Plain stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions (not the game's code).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
