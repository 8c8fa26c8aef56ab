/*
 * Defines a hostile melee mob whose behaviour is split between vanilla AI goals and external
 * procedures. Five synced values (four integers and one boolean) are registered with defaults,
 * written to saved data and read back, and are left for the procedures to change. After each base
 * tick the tick procedure runs, and the death procedure runs after the inherited death handling.
 * On the client, four animation states are switched on or off by their own condition procedures.
 * Two static methods supply the natural-spawn rule and the attribute set for the mob type.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.BonemanEntityDiesProcedure;
import net.mcreator.necroanimalict.procedures.BonemanOnEntityTickUpdateProcedure;
import net.mcreator.necroanimalict.procedures.BonemanPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.BonemanPlaybackConditionswingProcedure;
import net.mcreator.necroanimalict.procedures.BonemanrunPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.BonemansitPlaybackConditionProcedure;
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
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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

public class BonemanEntity extends Monster {

	/**
	 * Synced data keys shared by all instances. Each value lives in the entity's synced data
	 * store, so server-side changes reach clients, and the procedures read and write the values
	 * through these keys.
	 */
	public static final EntityDataAccessor<Integer> DATA_sit = SynchedEntityData.m_135353_(BonemanEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_dura = SynchedEntityData.m_135353_(BonemanEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_cooldown = SynchedEntityData.m_135353_(BonemanEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_yes = SynchedEntityData.m_135353_(BonemanEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_dogs = SynchedEntityData.m_135353_(BonemanEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Animation states identified only by number. The tick method ties 0 to the swing condition, 1
	 * to the plain condition, 2 to the run condition and 3 to the sit condition.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	/**
	 * The packet constructor ignores the packet and delegates to the registered type, so an entity
	 * built on the client gets the same setup as one built on the server.
	 */
	public BonemanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.BONEMAN.get(), world);
	}

	public BonemanEntity(EntityType<BonemanEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 5;
		m_21557_(false);
	}

	/**
	 * Uses the Forge spawning packet so that the client constructs the entity through the packet
	 * constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Registers each synced key with its starting value; a key must be defined here before it can
	 * be read or set. DATA_dogs starts at 3, and every other key starts at zero or false.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_sit, 0);
		this.f_19804_.m_135372_(DATA_dura, 0);
		this.f_19804_.m_135372_(DATA_cooldown, 0);
		this.f_19804_.m_135372_(DATA_yes, false);
		this.f_19804_.m_135372_(DATA_dogs, 3);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The goal and target selectors each sort by priority, lower first. Melee (1) outranks
		// strolling (3) and looking around (4), and retaliation (2) outranks targeting players (5)
		// or villagers (6).
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's width squared plus the target's width, which is not squared.
				// For a 0.6-wide mob and a 0.6-wide target that gives 0.36 + 0.6 = 0.96, compared
				// against the squared distance.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Villager.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	/**
	 * Sound ids without a namespace resolve to the vanilla namespace, so these reuse built-in husk
	 * sounds. The id is looked up in the registry on every call.
	 */
	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.ambient"));
	}

	/**
	 * Plays the step sound at volume 0.15 and pitch 1 rather than returning a sound.
	 */
	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.death"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The death procedure runs after the inherited death handling and receives the level and
		// the current coordinates.
		super.m_6667_(source);
		BonemanEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saved keys mirror the synced keys. The boolean uses the boolean writer, so the loader
		// must read it back with the matching boolean reader.
		compound.m_128405_("Datasit", this.f_19804_.m_135370_(DATA_sit));
		compound.m_128405_("Datadura", this.f_19804_.m_135370_(DATA_dura));
		compound.m_128405_("Datacooldown", this.f_19804_.m_135370_(DATA_cooldown));
		compound.m_128379_("Datayes", this.f_19804_.m_135370_(DATA_yes));
		compound.m_128405_("Datadogs", this.f_19804_.m_135370_(DATA_dogs));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only when present, so a save that lacks it keeps the default set
		// when the synced data was defined.
		if (compound.m_128441_("Datasit"))
			this.f_19804_.m_135381_(DATA_sit, compound.m_128451_("Datasit"));
		if (compound.m_128441_("Datadura"))
			this.f_19804_.m_135381_(DATA_dura, compound.m_128451_("Datadura"));
		if (compound.m_128441_("Datacooldown"))
			this.f_19804_.m_135381_(DATA_cooldown, compound.m_128451_("Datacooldown"));
		if (compound.m_128441_("Datayes"))
			this.f_19804_.m_135381_(DATA_yes, compound.m_128471_("Datayes"));
		if (compound.m_128441_("Datadogs"))
			this.f_19804_.m_135381_(DATA_dogs, compound.m_128451_("Datadogs"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs only on the client. Each state is started or stopped by its condition and stamped
		// with the tick count, and nothing here stops several states from running at once.
		if (this.m_9236_().m_5776_()) {
			this.animationState0.m_246184_(BonemanPlaybackConditionswingProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(BonemanPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(BonemanrunPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState3.m_246184_(BonemansitPlaybackConditionProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The tick procedure runs after the inherited base tick, so it sees this tick's updated
		// position and state.
		BonemanOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// Registers a ground spawn placement that uses the motion-blocking heightmap ignoring
		// leaves. The final yes or no comes from the condition procedure, which gets the block's
		// integer coordinates.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.BONEMAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZigNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the shared mob attribute defaults and overrides five entries. Each call
		// returns the builder, and the result is reassigned before the next call.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 3.5);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

}
