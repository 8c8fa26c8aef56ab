/*
 * Defines a hostile chicken mob: its AI goals, sounds, spawn rule, attribute values and
 * client-side animation state. The constructor fixes per-instance settings, and m_8099_ fills the
 * two goal selectors. m_8119_ updates the four animation states on each client tick from condition
 * procedures. The static init and createAttributes hold no instance state. init reads the ZHICK
 * registry object, so it can only run after entity registration has filled it.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.ZhickPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZhickmidarPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZigNaturalEntitySpawningConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZowPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZowrRunPlaybackConditionProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Zombie-style chicken mob. It has no synced data, and four animation states driven only on the
 * client. There is no animationState2: ZhickRenderer plays the run clip by limb swing instead.
 */
public class ZhickEntity extends Monster {
	/**
	 * These are public so client rendering code can read them. Each is updated only in m_8119_ and
	 * only on the client, so on the server they keep their initial state.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	/**
	 * The packet's contents are not read, and the entity is built from the registered ZHICK type
	 * and the world alone.
	 */
	public ZhickEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZHICK.get(), world);
	}

	public ZhickEntity(EntityType<ZhickEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 4;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// This goal goes into f_21345_ with priority 1 and speed modifier 1.8, and true keeps it
		// chasing a target it cannot see.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.8, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Own width squared plus the target's width. With 0.7 and 0.6 this gives
				// 0.49 + 0.6 = 1.09.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// f_21346_ holds the target choices. The empty class array means damage from any entity
		// type triggers retaliation, and this goal outranks the player, villager and golem
		// searches at 6 to 8.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		// Both false flags drop the line-of-sight and path-reach checks when a target is picked.
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Villager.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, IronGolem.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		// Sounds are looked up by resource location on every call rather than held in a field, so
		// these names must match registered sound events.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zhickambt"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zhickhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// No death sound is registered for the Zhick, so the hurt sound is reused.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zhickhurt"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Client side only. Each state follows its own procedure, timed by f_19797_.
		if (this.m_9236_().m_5776_()) {
			// Each condition is checked again on every client tick, so a state follows its
			// procedure's current result. animationState1 and animationState3 take procedures
			// named for the Zow.
			this.animationState0.m_246184_(ZhickPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(ZowrRunPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState3.m_246184_(ZowPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState4.m_246184_(ZhickmidarPlaybackConditionProcedure.execute(this), this.f_19797_);
		}
	}

	public static void init() {
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap. The predicate reduces pos
		// to integer x, y and z and leaves the whole decision to
		// ZigNaturalEntitySpawningConditionProcedure, ignoring entityType, reason and random.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZHICK.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZigNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base builder given by Mob.m_21552_ and sets seven distinct attributes,
		// one per call, each to a plain number.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.15);
		builder = builder.m_22268_(Attributes.f_22276_, 15);
		builder = builder.m_22268_(Attributes.f_22284_, 1.5);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		builder = builder.m_22268_(Attributes.f_22278_, 10);
		builder = builder.m_22268_(Attributes.f_22282_, 1.5);
		return builder;
	}
}
