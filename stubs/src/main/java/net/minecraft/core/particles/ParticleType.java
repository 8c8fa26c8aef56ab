// Plain stand-in for Minecraft's net.minecraft.core.particles.ParticleType (not the game's code).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	private final boolean overrideLimiter;

	protected ParticleType(boolean overrideLimiter) {
		this.overrideLimiter = overrideLimiter;
	}

	public boolean getOverrideLimiter() {
		return overrideLimiter;
	}
}
