// Plain stand-in for Minecraft's net.minecraft.client.particle.Particle (not the game's code).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	public double x, y, z;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	public float bbWidth = 0.6f, bbHeight = 1.8f;
	public boolean onGround;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.f_107225_ = (int) (4.0 / (f_107223_.m_188500_() * 0.9 + 0.1));
	}

	protected void m_107250_(float width, float height) {
		bbWidth = width;
		bbHeight = height;
	}

	// Ages the particle (gone once age reaches lifetime), pulls it down by gravity, moves it and slows it.
	public void m_5989_() {
		if (f_107224_++ >= f_107225_) {
			remove();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		move(f_107215_, f_107216_, f_107217_);
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
		if (onGround) {
			f_107215_ *= 0.7;
			f_107217_ *= 0.7;
		}
	}

	// With physics on, a fall stops on top of the first non-air block.
	protected void move(double dx, double dy, double dz) {
		double ny = y + dy;
		onGround = f_107219_ && dy < 0 && !level.m_8055_(BlockPos.m_274561_(x + dx, ny, z + dz)).m_60795_();
		if (onGround) {
			ny = Math.floor(ny) + 1;
			f_107216_ = 0;
		}
		x += dx;
		y = ny;
		z += dz;
	}

	public void remove() {
		f_107220_ = true;
	}

	public boolean isAlive() {
		return !f_107220_;
	}

	public int getLifetime() {
		return f_107225_;
	}

	protected int m_6355_(float partialTick) {
		int light = level.m_46803_(BlockPos.m_274561_(x, y, z));
		return light << 4 | light << 20;
	}

	public abstract ParticleRenderType m_7556_();
}
