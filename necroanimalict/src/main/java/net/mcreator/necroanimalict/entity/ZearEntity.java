/*
 * Defines a hostile mob whose goals and client animations depend on shared synced state and on
 * outside procedures. Five synced values (a charge flag, a charge countdown, a charging counter, a
 * stuck flag and a stuck timer) get defaults when the entity is built, are written to and read
 * from its saved tag, and are left for the procedures to change. Each base tick runs the
 * tick-update procedure after the inherited logic. On the client, six animation states are
 * switched on or off from playback-condition procedures. The melee, stroll and look-around goals
 * start or keep running only while ZearstuckProcedure also returns true.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.ZearidlePlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZearOnEntityTickUpdateProcedure;
import net.mcreator.necroanimalict.procedures.ZearRun2PlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZearRunPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZearWalkPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZearattPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZearsitPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZearstuckProcedure;
import net.mcreator.necroanimalict.procedures.ZigNaturalEntitySpawningConditionProcedure;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ZearEntity extends Monster {
	/**
	 * Keys for the five values shared with the procedures, with boolean and integer serializers
	 * matching their generic types; each gets its default in the data-definition method below
	 * before it is read or written.
	 */
	public static final EntityDataAccessor<Boolean> DATA_charge = SynchedEntityData.m_135353_(ZearEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_chargecountdown = SynchedEntityData.m_135353_(ZearEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_charging = SynchedEntityData.m_135353_(ZearEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_stuck = SynchedEntityData.m_135353_(ZearEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_stucktimer = SynchedEntityData.m_135353_(ZearEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Client-side animation states, paired in order with the six playback-condition procedures
	 * called in the tick method.
	 */
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();

	/**
	 * Constructor used with the Forge spawn message; the packet is not read, and the entity type
	 * comes from the mod's registry object.
	 */
	public ZearEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZEAR.get(), world);
	}

	public ZearEntity(EntityType<ZearEntity> type, Level world) {
		super(type, world);
		m_274367_(2.0F);
		f_21364_ = 10;
		m_21557_(false);
	}

	/**
	 * Builds the spawn packet through Forge's NetworkHooks so that clients create this entity
	 * through the packet-taking constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Sets each synced key's starting value: charge off, countdown 20, charging 0, not stuck,
	 * stuck timer 50. The super call runs first so the inherited keys are registered too.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_charge, false);
		this.f_19804_.m_135372_(DATA_chargecountdown, 20);
		this.f_19804_.m_135372_(DATA_charging, 0);
		this.f_19804_.m_135372_(DATA_stuck, false);
		this.f_19804_.m_135372_(DATA_stucktimer, 50);
	}

	/**
	 * Fills the movement selector and the target selector, where lower numbers win when goals
	 * compete; the target goals (hurt-by at 2, players at 6, villagers at 7) compete only with
	 * each other.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee attack at speed modifier 1.2, with the third argument false, unlike ZheepEntity.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			// Reach is a fixed 2.25 whatever the sizes of attacker and target; since it is
			// compared against a squared distance, this is a reach of 1.5 blocks.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 2.25;
			}

			// Start and continue checks both call super first and join with &&, so
			// ZearstuckProcedure runs only after the normal check passes, and a false from it
			// keeps the attack from starting or stops it at once.
			@Override
			public boolean m_8036_() {
				double x = ZearEntity.this.m_20185_();
				double y = ZearEntity.this.m_20186_();
				double z = ZearEntity.this.m_20189_();
				Entity entity = ZearEntity.this;
				Level world = ZearEntity.this.m_9236_();
				return super.m_8036_() && ZearstuckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZearEntity.this.m_20185_();
				double y = ZearEntity.this.m_20186_();
				double z = ZearEntity.this.m_20189_();
				Entity entity = ZearEntity.this;
				Level world = ZearEntity.this.m_9236_();
				return super.m_8045_() && ZearstuckProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		// Wandering at speed 0.8 uses the same stuck check in both its start and continue tests.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = ZearEntity.this.m_20185_();
				double y = ZearEntity.this.m_20186_();
				double z = ZearEntity.this.m_20189_();
				Entity entity = ZearEntity.this;
				Level world = ZearEntity.this.m_9236_();
				return super.m_8036_() && ZearstuckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZearEntity.this.m_20185_();
				double y = ZearEntity.this.m_20186_();
				double z = ZearEntity.this.m_20189_();
				Entity entity = ZearEntity.this;
				Level world = ZearEntity.this.m_9236_();
				return super.m_8045_() && ZearstuckProcedure.execute(entity);
			}
		});
		// Floating is the only movement goal without the stuck check, so it can run while the
		// other movement goals are held back.
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		// Looking around is gated the same way as the attack and stroll goals.
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ZearEntity.this.m_20185_();
				double y = ZearEntity.this.m_20186_();
				double z = ZearEntity.this.m_20189_();
				Entity entity = ZearEntity.this;
				Level world = ZearEntity.this.m_9236_();
				return super.m_8036_() && ZearstuckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZearEntity.this.m_20185_();
				double y = ZearEntity.this.m_20186_();
				double z = ZearEntity.this.m_20189_();
				Entity entity = ZearEntity.this;
				Level world = ZearEntity.this.m_9236_();
				return super.m_8045_() && ZearstuckProcedure.execute(entity);
			}
		});
		// Player and villager targets are chosen with both boolean flags false; these target goals
		// have no stuck check.
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Villager.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	/**
	 * Each sound is looked up by id in the Forge sound registry on every call. The mod's ids carry
	 * the necroanimalict namespace, while an id with no namespace, such as the step sound,
	 * resolves under minecraft.
	 */
	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearambt"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zearhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zeardies"));
	}

	/**
	 * Seven damage types are rejected by returning false before the base hurt logic runs, so they
	 * cost no health; every other source goes to the base method unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268585_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268450_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268714_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	/**
	 * Saves the five synced values under fixed keys, which must match the keys read below.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("Datacharge", this.f_19804_.m_135370_(DATA_charge));
		compound.m_128405_("Datachargecountdown", this.f_19804_.m_135370_(DATA_chargecountdown));
		compound.m_128405_("Datacharging", this.f_19804_.m_135370_(DATA_charging));
		compound.m_128379_("Datastuck", this.f_19804_.m_135370_(DATA_stuck));
		compound.m_128405_("Datastucktimer", this.f_19804_.m_135370_(DATA_stucktimer));
	}

	/**
	 * Each value is restored only when its key is present, so a tag without Datastucktimer, for
	 * example, leaves the timer at its default of 50 rather than 0.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Datacharge"))
			this.f_19804_.m_135381_(DATA_charge, compound.m_128471_("Datacharge"));
		if (compound.m_128441_("Datachargecountdown"))
			this.f_19804_.m_135381_(DATA_chargecountdown, compound.m_128451_("Datachargecountdown"));
		if (compound.m_128441_("Datacharging"))
			this.f_19804_.m_135381_(DATA_charging, compound.m_128451_("Datacharging"));
		if (compound.m_128441_("Datastuck"))
			this.f_19804_.m_135381_(DATA_stuck, compound.m_128471_("Datastuck"));
		if (compound.m_128441_("Datastucktimer"))
			this.f_19804_.m_135381_(DATA_stucktimer, compound.m_128451_("Datastucktimer"));
	}

	/**
	 * On the client only, each animation state is started or stopped every tick from its
	 * procedure's result, and the tick count is passed as the start time, so an animation that
	 * turns on begins from that tick.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			this.animationState1.m_246184_(ZearidlePlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(ZearWalkPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState3.m_246184_(ZearRunPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState4.m_246184_(ZearRun2PlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState5.m_246184_(ZearattPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState6.m_246184_(ZearsitPlaybackConditionProcedure.execute(this), this.f_19797_);
		}
	}

	/**
	 * Runs the mod's tick procedure after the inherited base tick, passing the world, the current
	 * x, y and z, and the entity itself.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		ZearOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Registers ground spawning on the MOTION_BLOCKING_NO_LEAVES heightmap.
	 * ZigNaturalEntitySpawningConditionProcedure decides each spawn from the candidate block's x,
	 * y and z; the type, reason and random arguments are ignored.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZEAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (ZigNaturalEntitySpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())));
	}

	/**
	 * Starts from the base mob attribute set and overrides seven base values; each call returns
	 * the builder, which is reassigned every time.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 15);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 2.5);
		builder = builder.m_22268_(Attributes.f_22282_, 0.2);
		return builder;
	}
}
