// Plain stand-in for Minecraft's net.minecraft.core.particles.ParticleType (not the game's code).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	// overrideLimiter concerns the particle count limit of the game's particle engine, which the host does not keep.
	protected ParticleType(boolean overrideLimiter) {
	}
}
