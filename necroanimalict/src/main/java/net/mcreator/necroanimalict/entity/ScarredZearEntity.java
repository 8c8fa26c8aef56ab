/*
 * Defines a larger hostile melee mob whose charge and stuck behaviour is held in six synced
 * values: three booleans and three integers, two of which are countdowns starting at 20. Its melee
 * and strolling goals start or continue only while the stuck-check procedure agrees, so that
 * procedure can keep the mob from chasing or wandering. Seven damage types are refused outright,
 * and an initial-spawn procedure runs once spawning is finalised. On the client, seven animation
 * states follow their own condition procedures, and static methods supply the spawn rule and
 * attribute set.
 */
package net.mcreator.necroanimalict.entity;

import javax.annotation.Nullable;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.ScZearPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ScZearRun2PlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ScZearRunPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ScZearWalkPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ScZearattPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ScarredZearOnEntityTickUpdateProcedure;
import net.mcreator.necroanimalict.procedures.ScarredZearOnInitialEntitySpawnProcedure;
import net.mcreator.necroanimalict.procedures.ZcearidlePlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZcearsitPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZcearstuckProcedure;
import net.mcreator.necroanimalict.procedures.ZearNaturalEntitySpawningConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ScarredZearEntity extends Monster {

	/**
	 * Synced keys that the procedures read and write through the entity. Because they are synced,
	 * server-side changes reach the client, where the animation conditions are evaluated.
	 */
	public static final EntityDataAccessor<Boolean> DATA_charge = SynchedEntityData.m_135353_(ScarredZearEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_chargecountdown = SynchedEntityData.m_135353_(ScarredZearEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_charging = SynchedEntityData.m_135353_(ScarredZearEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_stuck = SynchedEntityData.m_135353_(ScarredZearEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_stucktimer = SynchedEntityData.m_135353_(ScarredZearEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_zearlot = SynchedEntityData.m_135353_(ScarredZearEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Seven animation states numbered 0 to 6. The tick method binds them in order to the base,
	 * idle, walk, run, second run, attack and sit conditions.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();

	/**
	 * The packet constructor ignores the packet and delegates to the registered type, so
	 * client-built entities get the same setup.
	 */
	public ScarredZearEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.SCARRED_ZEAR.get(), world);
	}

	public ScarredZearEntity(EntityType<ScarredZearEntity> type, Level world) {
		super(type, world);
		m_274367_(2f);
		f_21364_ = 15;
		m_21557_(false);
	}

	/**
	 * Uses the Forge spawning packet so that the client constructs the entity through the packet
	 * constructor.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Both countdowns start at 20 rather than zero, while the flags start false and charging
	 * starts at 0.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_charge, false);
		this.f_19804_.m_135372_(DATA_chargecountdown, 20);
		this.f_19804_.m_135372_(DATA_charging, 0);
		this.f_19804_.m_135372_(DATA_stuck, false);
		this.f_19804_.m_135372_(DATA_stucktimer, 20);
		this.f_19804_.m_135372_(DATA_zearlot, false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Attack reach is fixed at 2.25 whatever the size of either mob. As a squared distance,
		// that means hits land within 1.5 blocks.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 2.25;
			}

			@Override
			public boolean m_8036_() {
				double x = ScarredZearEntity.this.m_20185_();
				double y = ScarredZearEntity.this.m_20186_();
				double z = ScarredZearEntity.this.m_20189_();
				Entity entity = ScarredZearEntity.this;
				Level world = ScarredZearEntity.this.m_9236_();
				// Both starting and continuing require the stuck check as well as the normal melee
				// conditions. A false result therefore ends an attack already under way, not just
				// new ones.
				return super.m_8036_() && ZcearstuckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ScarredZearEntity.this.m_20185_();
				double y = ScarredZearEntity.this.m_20186_();
				double z = ScarredZearEntity.this.m_20189_();
				Entity entity = ScarredZearEntity.this;
				Level world = ScarredZearEntity.this.m_9236_();
				return super.m_8045_() && ZcearstuckProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// Strolling is gated the same way, so a false stuck check also halts wandering. Floating
		// and looking around stay ungated.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = ScarredZearEntity.this.m_20185_();
				double y = ScarredZearEntity.this.m_20186_();
				double z = ScarredZearEntity.this.m_20189_();
				Entity entity = ScarredZearEntity.this;
				Level world = ScarredZearEntity.this.m_9236_();
				return super.m_8036_() && ZcearstuckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ScarredZearEntity.this.m_20185_();
				double y = ScarredZearEntity.this.m_20186_();
				double z = ScarredZearEntity.this.m_20189_();
				Entity entity = ScarredZearEntity.this;
				Level world = ScarredZearEntity.this.m_9236_();
				return super.m_8045_() && ZcearstuckProcedure.execute(entity);
			}
		});
		// The goal selector uses priorities 1, 3, 4 and 5 and the target selector uses 2, 6 and 7.
		// Within each selector the lower number is preferred.
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Villager.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	/**
	 * Namespaced ids point to the mod's own sounds and are looked up on each call, while the step
	 * sound borrows a vanilla one.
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
	 * Seven damage types return false before the inherited handling, so they never reach it or
	 * change health. Every other source falls through to super.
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
		// Two types share this check, and either one is refused.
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

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		// The spawn procedure runs after the inherited setup. The group data is returned exactly
		// as the parent produced it.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ScarredZearOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Boolean keys use the boolean writer and integers use the int writer, so the loader must
		// read each one back with the matching type.
		compound.m_128379_("Datacharge", this.f_19804_.m_135370_(DATA_charge));
		compound.m_128405_("Datachargecountdown", this.f_19804_.m_135370_(DATA_chargecountdown));
		compound.m_128405_("Datacharging", this.f_19804_.m_135370_(DATA_charging));
		compound.m_128379_("Datastuck", this.f_19804_.m_135370_(DATA_stuck));
		compound.m_128405_("Datastucktimer", this.f_19804_.m_135370_(DATA_stucktimer));
		compound.m_128379_("Datazearlot", this.f_19804_.m_135370_(DATA_zearlot));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Missing keys are skipped, so older saves keep the defaults set in the synced-data
		// definition.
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
		if (compound.m_128441_("Datazearlot"))
			this.f_19804_.m_135381_(DATA_zearlot, compound.m_128471_("Datazearlot"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs only on the client. Each state is started or stopped by its own condition and
		// stamped with the tick count, so only the conditions decide whether two states run
		// together.
		if (this.m_9236_().m_5776_()) {
			this.animationState0.m_246184_(ScZearPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(ZcearidlePlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(ScZearWalkPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState3.m_246184_(ScZearRunPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState4.m_246184_(ScZearRun2PlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState5.m_246184_(ScZearattPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState6.m_246184_(ZcearsitPlaybackConditionProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The tick procedure runs after the inherited base tick and receives the level and the
		// current coordinates.
		ScarredZearOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// Registers a ground spawn placement on the motion-blocking heightmap that ignores leaves,
		// and leaves the decision to the spawning condition procedure given integer block
		// coordinates.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.SCARRED_ZEAR.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZearNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Builds on the shared mob defaults with six overrides, one more than the Boneman. The
		// values are much larger; for example, the second entry is 125 here against 30 there.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.32);
		builder = builder.m_22268_(Attributes.f_22276_, 125);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 15);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 2.5);
		return builder;
	}

}
