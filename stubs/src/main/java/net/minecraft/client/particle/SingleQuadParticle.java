// Plain stand-in for Minecraft's net.minecraft.client.particle.SingleQuadParticle (not the game's code).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	protected float f_107663_;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		f_107663_ = 0.1f + 0.1f * (float) f_107223_.m_188500_();
	}
}
