// Plain stand-in for Minecraft's net.minecraft.world.entity.projectile.AbstractArrow (not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public AbstractArrow.Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2;
	private boolean critArrow, inGround;
	private int knockback, inGroundTime;
	/**
	 * Saved but never read while flying; in Minecraft it lets an arrow pass through that many
	 * entities.
	 */
	private byte pierceLevel;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	public void setBaseDamage(double damage) {
		baseDamage = damage;
	}

	public double getBaseDamage() {
		return baseDamage;
	}

	public void setCritArrow(boolean crit) {
		critArrow = crit;
	}

	public void setKnockback(int knockback) {
		this.knockback = knockback;
	}

	public void setPierceLevel(byte level) {
		pierceLevel = level;
	}

	protected abstract ItemStack m_7941_();

	// Flies by its motion; the first entity whose box meets the path is hurt (source entity: the owner), then the arrow goes.
	// A block stops it; it stays 1200 ticks.
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (inGround) {
			if (++inGroundTime >= 1200)
				discard();
			return;
		}
		Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
		HitResult block = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		boolean hitBlock = block.m_6662_() != HitResult.Type.MISS;
		if (hitBlock)
			to = block.m_82450_();
		EntityHitResult hit = m_9236_().m_5776_() ? null : ProjectileUtil.m_37287_(this, from, to, m_20191_().m_82369_(m_20184_()).m_82400_(1),
				e -> e != this && e != getOwner() && e.m_6084_() && !e.m_5833_() && e instanceof LivingEntity, from.m_82557_(to) + 1);
		if (hit != null) {
			onHitEntity(hit.m_82443_());
			return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		if (hitBlock) {
			inGround = true;
			m_20256_(Vec3.f_82478_);
			return;
		}
		Vec3 v = m_20184_().m_82490_(m_20069_() ? 0.6 : 0.99);
		m_20256_(m_20068_() ? v : v.m_82520_(0, -0.05, 0));
		faceMotion();
	}

	protected void onHitEntity(Entity target) {
		Entity owner = getOwner();
		int damage = (int) Math.ceil(Math.max(0, Math.min(m_20184_().m_82553_() * baseDamage, Integer.MAX_VALUE)));
		if (critArrow)
			damage += m_217043_().m_188503_(damage / 2 + 2);
		boolean hurt = target.m_6469_(damageSource(m_9236_(), "arrow", owner != null ? owner : this), damage);
		if (hurt && knockback > 0 && target instanceof LivingEntity living) {
			Vec3 push = new Vec3(m_20184_().f_82479_, 0, m_20184_().f_82481_);
			if (push.m_82556_() > 0)
				living.knockback(knockback * 0.6, -push.f_82479_, -push.f_82481_);
		}
		// Discarded even when the hit did no harm; Minecraft's arrow then bounces back instead.
		discard();
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128347_("damage", baseDamage);
		tag.m_128379_("crit", critArrow);
		tag.m_128379_("inGround", inGround);
		tag.m_128405_("PierceLevel", pierceLevel);
		tag.m_128405_("Knockback", knockback);
		tag.m_128405_("pickup", pickup.ordinal());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		baseDamage = tag.m_128459_("damage");
		critArrow = tag.m_128471_("crit");
		inGround = tag.m_128471_("inGround");
		pierceLevel = (byte) tag.m_128451_("PierceLevel");
		knockback = tag.m_128451_("Knockback");
		pickup = Pickup.values()[tag.m_128451_("pickup")];
	}

	public enum Pickup {
		/**
		 * Minecraft also has ALLOWED and CREATIVE_ONLY.
		 */
		DISALLOWED
	}
}
