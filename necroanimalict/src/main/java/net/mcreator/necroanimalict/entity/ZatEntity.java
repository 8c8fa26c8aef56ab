/*
 * Defines a hostile mob whose wandering, melee, leap and revenge-targeting goals each run only
 * while RidenoatProcedure accepts the entity. Player and villager targeting are not gated that
 * way. Five synced values (a flag, three integers and a string) get defaults when data is defined,
 * are saved to and restored from the entity's tag, and are left for the mod's procedures to use.
 * On the client, each tick starts or stops four animation states from four playback-condition
 * procedures, while a separate per-tick hook hands the entity's level and position to
 * ZatOnEntityTickUpdateProcedure. Static init registers a ground spawn rule and createAttributes
 * supplies the base stats.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.RidenoatProcedure;
import net.mcreator.necroanimalict.procedures.ZatOnEntityTickUpdateProcedure;
import net.mcreator.necroanimalict.procedures.ZatPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZatPlaybackConditionjmupProcedure;
import net.mcreator.necroanimalict.procedures.ZatdigPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZatwalkPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZigNaturalEntitySpawningConditionProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Animation state n is driven only by the nth playback-condition procedure in the client tick, so
 * their order must stay matched with the model's animations.
 */
public class ZatEntity extends Monster {
	/**
	 * Synced keys are registered against ZatEntity.class, so their order here fixes their slot
	 * ids. Each one must also get a default in the data-definition override, or reads of it would
	 * fail.
	 */
	public static final EntityDataAccessor<Boolean> DATA_latched = SynchedEntityData.m_135353_(ZatEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_currentpx = SynchedEntityData.m_135353_(ZatEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_currentpy = SynchedEntityData.m_135353_(ZatEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_currentpz = SynchedEntityData.m_135353_(ZatEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_UUID_la = SynchedEntityData.m_135353_(ZatEntity.class,
			EntityDataSerializers.f_135030_);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	public ZatEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Entities built from a spawn packet reuse the registered ZAT type, so client copies match
		// the server-side type.
		this(NecroanimalictModEntities.ZAT.get(), world);
	}

	public ZatEntity(EntityType<ZatEntity> type, Level world) {
		super(type, world);
		m_274367_(1.3F);
		f_21364_ = 3;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults: latched is false, the three coordinates are 0 and the UUID string is empty. A
		// loaded tag keeps these values for any key it lacks.
		this.f_19804_.m_135372_(DATA_latched, false);
		this.f_19804_.m_135372_(DATA_currentpx, 0);
		this.f_19804_.m_135372_(DATA_currentpy, 0);
		this.f_19804_.m_135372_(DATA_currentpz, 0);
		this.f_19804_.m_135372_(DATA_UUID_la, "");
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		// Goals with lower numbers win when goals compete. Priorities 1, 3, 4, 5 and 6 go to the
		// movement selector, and 2, 7 and 8 go to the target selector.
		this.f_21345_.m_25352_(1,
				new MeleeAttackGoal(this, 1.2, false) {
					@Override
					protected double m_6639_(LivingEntity entity) {
						// Reach is the attacker's m_20205_ squared plus the target's m_20205_. For
						// example, 0.6 and 0.6 give 0.36 + 0.6 = 0.96, which is compared against
						// squared distance.
						return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
					}

					@Override
					public boolean m_8036_() {
						double x = ZatEntity.this.m_20185_();
						double y = ZatEntity.this.m_20186_();
						double z = ZatEntity.this.m_20189_();
						Entity entity = ZatEntity.this;
						Level world = ZatEntity.this.m_9236_();
						// A goal starts only if the stock check and RidenoatProcedure both pass
						// for this entity.
						return super.m_8036_() && RidenoatProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = ZatEntity.this.m_20185_();
						double y = ZatEntity.this.m_20186_();
						double z = ZatEntity.this.m_20189_();
						Entity entity = ZatEntity.this;
						Level world = ZatEntity.this.m_9236_();
						// The procedure is checked again on every continue test, so a running goal
						// stops as soon as the procedure turns false.
						return super.m_8045_() && RidenoatProcedure.execute(entity);
					}
				});
		// Retaliation targeting is gated the same way, so while the procedure rejects the entity,
		// being hurt does not pick a new target.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ZatEntity.this.m_20185_();
				double y = ZatEntity.this.m_20186_();
				double z = ZatEntity.this.m_20189_();
				Entity entity = ZatEntity.this;
				Level world = ZatEntity.this.m_9236_();
				return super.m_8036_() && RidenoatProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZatEntity.this.m_20185_();
				double y = ZatEntity.this.m_20186_();
				double z = ZatEntity.this.m_20189_();
				Entity entity = ZatEntity.this;
				Level world = ZatEntity.this.m_9236_();
				return super.m_8045_() && RidenoatProcedure.execute(entity);
			}
		});
		// The 0.5f value is passed to LeapAtTargetGoal as its leap strength. Leaping is gated by
		// the same procedure as the goals above.
		this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.5f) {
			@Override
			public boolean m_8036_() {
				double x = ZatEntity.this.m_20185_();
				double y = ZatEntity.this.m_20186_();
				double z = ZatEntity.this.m_20189_();
				Entity entity = ZatEntity.this;
				Level world = ZatEntity.this.m_9236_();
				return super.m_8036_() && RidenoatProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZatEntity.this.m_20185_();
				double y = ZatEntity.this.m_20186_();
				double z = ZatEntity.this.m_20189_();
				Entity entity = ZatEntity.this;
				Level world = ZatEntity.this.m_9236_();
				return super.m_8045_() && RidenoatProcedure.execute(entity);
			}
		});
		// Floating and looking around are not gated, so they keep running whatever the procedure
		// returns.
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		// Wandering at speed 0.8 is gated by the same procedure.
		this.f_21345_.m_25352_(6,
				new RandomStrollGoal(this, 0.8) {
					@Override
					public boolean m_8036_() {
						double x = ZatEntity.this.m_20185_();
						double y = ZatEntity.this.m_20186_();
						double z = ZatEntity.this.m_20189_();
						Entity entity = ZatEntity.this;
						Level world = ZatEntity.this.m_9236_();
						return super.m_8036_() && RidenoatProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = ZatEntity.this.m_20185_();
						double y = ZatEntity.this.m_20186_();
						double z = ZatEntity.this.m_20189_();
						Entity entity = ZatEntity.this;
						Level world = ZatEntity.this.m_9236_();
						return super.m_8045_() && RidenoatProcedure.execute(entity);
					}
				});
		// Player and villager targeting have no procedure gate. They can still pick a target while
		// melee, leap and wandering are held off.
		this.f_21346_.m_25352_(7,
				new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(8,
				new NearestAttackableTargetGoal(this, Villager.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		// The sound is looked up in the Forge registry by id on every call. Hurt and death both
		// use the zathurt sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zatmeaow"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zathurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zathurt"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage of type DamageTypes.f_268671_ is turned away by returning false before the
		// superclass sees it, so none of the normal hurt handling runs for that type.
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// The superclass writes its own fields first. The synced values then go under
		// Data-prefixed keys, and the load method must read back the same names.
		super.m_7380_(compound);
		compound.m_128379_("Datalatched", this.f_19804_.m_135370_(DATA_latched));
		compound.m_128405_("Datacurrentpx", this.f_19804_.m_135370_(DATA_currentpx));
		compound.m_128405_("Datacurrentpy", this.f_19804_.m_135370_(DATA_currentpy));
		compound.m_128405_("Datacurrentpz", this.f_19804_.m_135370_(DATA_currentpz));
		compound.m_128359_("DataUUID_la", this.f_19804_.m_135370_(DATA_UUID_la));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked for before it is read, so a tag without it keeps the default from
		// data definition instead of taking the getter's fallback value.
		if (compound.m_128441_("Datalatched"))
			this.f_19804_.m_135381_(DATA_latched, compound.m_128471_("Datalatched"));
		if (compound.m_128441_("Datacurrentpx"))
			this.f_19804_.m_135381_(DATA_currentpx, compound.m_128451_("Datacurrentpx"));
		if (compound.m_128441_("Datacurrentpy"))
			this.f_19804_.m_135381_(DATA_currentpy, compound.m_128451_("Datacurrentpy"));
		if (compound.m_128441_("Datacurrentpz"))
			this.f_19804_.m_135381_(DATA_currentpz, compound.m_128451_("Datacurrentpz"));
		if (compound.m_128441_("DataUUID_la"))
			this.f_19804_.m_135381_(DATA_UUID_la, compound.m_128461_("DataUUID_la"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Animation states matter only for rendering, so they are updated only where the level
		// reports it is client-side.
		if (m_9236_().m_5776_()) {
			// Each state is started when its procedure returns true and stopped when it returns
			// false, with the entity's tick count as the start time. The four states can run at
			// the same time if more than one procedure holds.
			animationState0.m_246184_(ZatPlaybackConditionProcedure.execute(this), this.f_19797_);
			animationState1.m_246184_(ZatwalkPlaybackConditionProcedure.execute(this), this.f_19797_);
			animationState2.m_246184_(ZatdigPlaybackConditionProcedure.execute(this), this.f_19797_);
			animationState3.m_246184_(ZatPlaybackConditionjmupProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		// The tick-update procedure runs after the superclass's base tick, using the entity's
		// current level and coordinates.
		super.m_6075_();
		ZatOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
				this);
	}

	/**
	 * This reads ZAT from the registry, so it must be called only after entity types are
	 * registered.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZAT.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZigNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder starts from Mob's defaults and overrides five attributes with the values
		// 0.3, 15, 0, 2 and 32.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 15);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
