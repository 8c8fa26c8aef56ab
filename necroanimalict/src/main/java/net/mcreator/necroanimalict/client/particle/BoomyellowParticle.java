/*
 * Client-only animated particle: provider(spriteSet) captures a sprite set in a factory whose
 * m_6966_ builds one particle per call at the requested position. The constructor drops the
 * incoming speeds, and m_5989_ runs the base step and then swaps in one of eight frames from the
 * same set.
 */
package net.mcreator.necroanimalict.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BoomyellowParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static BoomyellowParticleProvider provider(SpriteSet spriteSet) {
		return new BoomyellowParticleProvider(spriteSet);
	}

	public static class BoomyellowParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BoomyellowParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BoomyellowParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected BoomyellowParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1.5f, 1.5f);
		this.f_107663_ *= 10;
		// Because +8 and -8 cancel, the value is max(1, n) where n comes from m_188503_(16); only
		// an n of 0 is changed, to 1.
		this.f_107225_ = Math.max(1, 8 + (this.f_107223_.m_188503_(16) - 8));
		this.f_107226_ = 0;
		this.f_107219_ = true;
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		return 240 | 240 << 16;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_) {
			// The index f_107224_ / 2 % 8 + 1 runs 1 to 8: counts 0 and 1 map to frame 1, 5 maps
			// to 3, and 16 returns to 1, so every frame shows for two counts in a 16-count loop.
			m_108337_(spriteSet.m_5819_(this.f_107224_ / 2 % 8 + 1, 8));
		}
	}
}
