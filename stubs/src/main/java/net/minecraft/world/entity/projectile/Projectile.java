// Plain stand-in for Minecraft's net.minecraft.world.entity.projectile.Projectile (not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	/**
	 * Held as a reference and never saved; Minecraft keeps the owner's UUID and saves it.
	 */
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	// Motion along (x, y, z) at the velocity, spread by the inaccuracy; faces where it flies.
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 dir = new Vec3(x, y, z).m_82541_();
		double spread = 0.0172275 * inaccuracy;
		dir = dir.m_82520_((f_19796_.m_188500_() - f_19796_.m_188500_()) * spread, (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread,
				(f_19796_.m_188500_() - f_19796_.m_188500_()) * spread).m_82490_(velocity);
		m_20256_(dir);
		faceMotion();
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	protected void faceMotion() {
		Vec3 v = m_20184_();
		m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * (180 / Math.PI)));
		m_146926_((float) (Math.atan2(v.f_82480_, v.m_165924_()) * (180 / Math.PI)));
	}
}
