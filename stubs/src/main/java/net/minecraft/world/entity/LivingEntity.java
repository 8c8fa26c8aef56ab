// Plain stand-in for Minecraft's net.minecraft.world.entity.LivingEntity (not the game's code).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/**
 * Gives entities health, damage with armour, resistance and the hurt-cooldown window, knockback,
 * potion effects, attribute lookup, line of sight and a simple movement model. Each tick runs
 * timers and effects, then AI and travel. Damage passes the Forge attack event, then blocking, the
 * cooldown, armour and resistance, then clamps health and triggers death.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private float lastHurt;
	private int invulnerableTime;
	private boolean dead, jumping;
	private int swingTime;
	private ItemStack useItem;
	private boolean blocking;
	boolean baby;
	protected float speed, xxa, yya, zza;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	public boolean f_20911_;
	public int f_20916_;
	public int hurtTime;
	public int f_20919_;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0).m_22268_(Attributes.f_22279_, 0.7)
				.m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.ARMOR_TOUGHNESS, 0);
	}

	// --- ticking: effects and timers, then AI and movement ---
	@Override
	public void m_8119_() {
		super.m_8119_();
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
		double x0 = getX(), z0 = getZ();
		m_8107_();
		double moved = Math.sqrt((getX() - x0) * (getX() - x0) + (getZ() - z0) * (getZ() - z0));
		f_267362_.m_267566_((float) Math.min(moved * 4, 1), 0.4f);
		if (moved > 0.0025 && !(this instanceof net.minecraft.world.entity.player.Player))
			f_20883_ = f_20885_ = m_146908_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_20916_ > 0)
			f_20916_--;
		hurtTime = f_20916_;
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (!m_9236_().m_5776_()) {
			for (MobEffectInstance effect : new ArrayList<>(effects.values()))
				if (!effect.tick(this))
					effects.remove(effect.m_19544_(), effect);
		}
		if (health <= 0 && !m_213877_()) {
			f_20919_++;
			if (f_20919_ >= 20)
				discard();
		}
	}

	public void m_8107_() {
		if (f_20911_ && ++swingTime >= 6) {
			f_20911_ = false;
			swingTime = 0;
		}
		if (health <= 0 || m_9236_().m_5776_() || this instanceof Mob mob && mob.m_21525_())
			return;
		serverAiStep();
		if (jumping) {
			if (m_20069_())
				m_20256_(m_20184_().m_82520_(0, 0.04, 0));
			else if (m_20096_())
				jumpFromGround();
			jumping = false;
		}
		xxa *= 0.98f;
		zza *= 0.98f;
		travel(new Vec3(xxa, yya, zza));
	}

	protected void serverAiStep() {
	}

	public void setJumping(boolean jumping) {
		this.jumping = jumping;
	}

	public void jumpFromGround() {
		Vec3 v = m_20184_();
		m_20334_(v.f_82479_, 0.42, v.f_82481_);
		f_19812_ = true;
	}

	// Input (strafe, up, forward) turned by the yaw; ground uses the speed, air the flying speed, water 0.02.
	public void travel(Vec3 input) {
		boolean water = m_20069_();
		float factor = water ? 0.02f : m_20096_() ? speed : m_274460_();
		if (input.m_82556_() > 1.0E-7) {
			Vec3 in = (input.m_82556_() > 1 ? input.m_82541_() : input).m_82490_(factor);
			if (!m_20068_() && !water)
				in = new Vec3(in.f_82479_, 0, in.f_82481_);
			double sin = Math.sin(m_146908_() * Math.PI / 180), cos = Math.cos(m_146908_() * Math.PI / 180);
			m_20256_(m_20184_().m_82549_(new Vec3(in.f_82479_ * cos - in.f_82481_ * sin, in.f_82480_, in.f_82481_ * cos + in.f_82479_ * sin)));
		}
		MobEffectInstance lev = effects.get(MobEffects.f_19620_);
		if (lev != null) {
			Vec3 v = m_20184_();
			m_20334_(v.f_82479_, v.f_82480_ + (0.05 * (lev.m_19564_() + 1) - v.f_82480_) * 0.2, v.f_82481_);
		}
		move(m_20184_());
		Vec3 v = m_20184_();
		double dy = v.f_82480_;
		if (!m_20068_() && lev == null)
			dy -= water ? 0.02 : 0.08;
		if (water)
			m_20334_(v.f_82479_ * 0.8, dy * 0.8, v.f_82481_ * 0.8);
		else {
			double drag = m_20096_() ? 0.546 : 0.91;
			m_20334_(v.f_82479_ * drag, dy * 0.98, v.f_82481_ * drag);
		}
	}

	protected float m_274460_() {
		return 0.02f;
	}

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	public void m_21564_(float zza) {
		this.zza = zza;
	}

	public void m_21567_(float yya) {
		this.yya = yya;
	}

	public void m_21570_(float xxa) {
		this.xxa = xxa;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	public void swing() {
		f_20911_ = true;
		swingTime = 0;
	}

	// --- health, damage, death ---
	public float m_21223_() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_9236_().m_5776_() || m_213877_() || health <= 0)
			return false;
		// While blocking with an item, this stub refuses every hit whatever its direction, unlike
		// the game, which blocks only damage from roughly in front.
		if (m_21254_())
			return false;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			float extra = amount - lastHurt;
			lastHurt = amount;
			amount = extra;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
		}
		amount = reduceDamage(amount);
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living) {
			lastHurtByMob = living;
			lastHurtByMobTimestamp = f_19797_;
		}
		f_20916_ = hurtTime = 10;
		setHealth(health - amount);
		if (attacker != null) {
			double dx = attacker.getX() - getX(), dz = attacker.getZ() - getZ();
			knockback(0.4, dx, dz);
		}
		if (health <= 0) {
			m_5496_(m_5592_(), 1, 1);
			m_6667_(source);
		} else {
			m_5496_(m_7975_(source), 1, 1);
		}
		return true;
	}

	private float reduceDamage(float amount) {
		if (attributes.m_22171_(Attributes.f_22284_)) {
			float armor = (float) m_21133_(Attributes.f_22284_);
			float tough = attributes.m_22171_(Attributes.ARMOR_TOUGHNESS) ? (float) m_21133_(Attributes.ARMOR_TOUGHNESS) : 0;
			float eff = Math.min(20, Math.max(armor / 5, armor - amount / (2 + tough / 4)));
			amount *= 1 - eff / 25;
		}
		MobEffectInstance res = effects.get(MobEffects.f_19606_);
		if (res != null)
			amount *= Math.max(0, 1 - (res.m_19564_() + 1) * 0.2f);
		return amount;
	}

	public void knockback(double strength, double dx, double dz) {
		if (attributes.m_22171_(Attributes.f_22278_))
			strength *= 1 - m_21133_(Attributes.f_22278_);
		double len = Math.sqrt(dx * dx + dz * dz);
		if (strength <= 0 || len < 1.0E-5)
			return;
		Vec3 v = m_20184_().m_82490_(0.5);
		m_20334_(v.f_82479_ - dx / len * strength, m_20096_() ? Math.min(0.4, v.f_82480_ + strength) : v.f_82480_, v.f_82481_ - dz / len * strength);
		f_19812_ = true;
	}

	/**
	 * In this stub death only sets the dead flag: no loot drops and no Forge death event, unlike
	 * the game.
	 */
	public void m_6667_(DamageSource source) {
		dead = true;
	}

	public boolean isDeadOrDying() {
		return dead || health <= 0;
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		int damage = (int) Math.ceil((fallDistance - 3) * multiplier);
		return damage > 0 && m_6469_(source, damage);
	}

	/**
	 * This stub gives no hurt sound and no death sound (the next method), unlike the game, whose
	 * defaults are the generic hurt and death sounds.
	 */
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6162_() {
		return baby;
	}

	// --- item use (host sets what is used) ---
	public void startUsingItem(ItemStack stack, boolean blocking) {
		this.useItem = stack;
		this.blocking = blocking;
	}

	public void stopUsingItem() {
		useItem = null;
		blocking = false;
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public boolean m_6117_() {
		return useItem != null;
	}

	public boolean m_21254_() {
		return blocking && useItem != null;
	}

	// --- effects ---
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old != null)
			return old.m_19558_(instance);
		effects.put(instance.m_19544_(), instance);
		return true;
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return new ArrayList<>(effects.values());
	}

	public boolean removeEffect(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	// --- attributes ---
	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeMap getAttributes() {
		return m_21204_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		double v = attributes.getValue(attribute);
		if (attribute == Attributes.f_22279_) {
			MobEffectInstance fast = effects.get(MobEffects.f_19596_), slow = effects.get(MobEffects.f_19597_);
			if (fast != null)
				v *= 1 + 0.2 * (fast.m_19564_() + 1);
			if (slow != null)
				v *= Math.max(0, 1 - 0.15 * (slow.m_19564_() + 1));
		} else if (attribute == Attributes.f_22281_) {
			MobEffectInstance boost = effects.get(MobEffects.f_19600_);
			if (boost != null)
				v += 3 * (boost.m_19564_() + 1);
		}
		return v;
	}

	// --- sight ---
	public boolean m_142582_(Entity other) {
		if (other.m_9236_() != m_9236_())
			return false;
		Vec3 from = m_146892_(), to = other.m_146892_();
		if (from.m_82557_(to) > 128 * 128)
			return false;
		return m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
	}

	public boolean hasLineOfSight(Entity other) {
		return m_142582_(other);
	}

	// --- saving ---
	@Override
	public void m_7380_(CompoundTag tag) {
		// This stub saves only health, hurt time and death time; active effects and attributes are
		// lost on reload, unlike the game, which saves both.
		tag.m_128347_("Health", health);
		tag.m_128405_("HurtTime", f_20916_);
		tag.m_128405_("DeathTime", f_20919_);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = (float) tag.m_128459_("Health");
		f_20916_ = hurtTime = tag.m_128451_("HurtTime");
		f_20919_ = tag.m_128451_("DeathTime");
	}
}
