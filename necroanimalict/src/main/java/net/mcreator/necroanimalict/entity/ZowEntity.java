/*
 * Defines a hostile mob that melee-attacks players, villagers and iron golems and carries two
 * synced values, a boolean slump flag and an integer acceraion, which are saved to and restored
 * from NBT. Most behaviour is handed to procedures: one runs once at initial spawn, one after each
 * m_6075_ call, and two decide the client animation states in m_8119_. The static init and
 * createAttributes methods provide the spawn placement rule and the attribute builder.
 */
package net.mcreator.necroanimalict.entity;

import javax.annotation.Nullable;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.ZigNaturalEntitySpawningConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZowOnEntityTickUpdateProcedure;
import net.mcreator.necroanimalict.procedures.ZowOnInitialEntitySpawnProcedure;
import net.mcreator.necroanimalict.procedures.ZowPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZowrRunPlaybackConditionProcedure;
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
import net.minecraft.world.entity.AnimationState;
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
import net.minecraft.world.entity.animal.IronGolem;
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

public class ZowEntity extends Monster {
	/**
	 * Both accessors are created against ZowEntity.class; their values live in f_19804_, get
	 * defaults in m_8097_, and are copied to and from NBT in m_7380_ and m_7378_.
	 */
	public static final EntityDataAccessor<Boolean> DATA_slump = SynchedEntityData.m_135353_(ZowEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_acceraion = SynchedEntityData.m_135353_(ZowEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * These states are updated only inside the client branch of m_8119_: animationState0 follows
	 * ZowPlaybackConditionProcedure and animationState1 follows ZowrRunPlaybackConditionProcedure.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * The packet contents are ignored; this delegates with the registered ZOW type, so both
	 * constructors end in the same setup.
	 */
	public ZowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZOW.get(), world);
	}

	public ZowEntity(EntityType<ZowEntity> type, Level world) {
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
	protected void m_8097_() {
		super.m_8097_();
		// Defaults are slump false and acceraion 1, which an entity keeps when its saved tag lacks
		// either key.
		this.f_19804_.m_135372_(DATA_slump, false);
		this.f_19804_.m_135372_(DATA_acceraion, 1);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win among conflicting goals; movement goals go to f_21345_ and targeting
		// goals to f_21346_, so priorities only compete within each selector.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.8, true) {
			// Reach value is this mob's m_20205_ squared plus the target's m_20205_; for example,
			// 1.0 and 0.6 give 1.0 + 0.6 = 1.6.
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Villager.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, IronGolem.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zowambt"));
	}

	/**
	 * Uses the vanilla cow step at volume 0.15 and pitch 1; the other sound methods look up
	 * necroanimalict entries by ResourceLocation on every call.
	 */
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.step")), 0.15f, 1);
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zowhurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zowdeath"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Super runs first and its SpawnGroupData is returned unchanged; the procedure then gets
		// the entity's current coordinates.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ZowOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These key names must match the ones read in m_7378_, or the stored value is lost on
		// reload.
		compound.m_128379_("Dataslump", this.f_19804_.m_135370_(DATA_slump));
		compound.m_128405_("Dataacceraion", this.f_19804_.m_135370_(DATA_acceraion));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only when present, so a tag without it keeps the defaults from m_8097_.
		if (compound.m_128441_("Dataslump"))
			this.f_19804_.m_135381_(DATA_slump, compound.m_128471_("Dataslump"));
		if (compound.m_128441_("Dataacceraion"))
			this.f_19804_.m_135381_(DATA_acceraion, compound.m_128451_("Dataacceraion"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Playback is evaluated each tick only in this branch, with f_19797_ passed to m_246184_
		// as the time.
		if (this.m_9236_().m_5776_()) {
			this.animationState0.m_246184_(ZowPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(ZowrRunPlaybackConditionProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass update, so the procedure sees state that super has already
		// changed.
		ZowOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
		// Natural spawns use ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap; the
		// final decision goes to ZigNaturalEntitySpawningConditionProcedure with the position
		// split into x, y and z, while entityType, reason and random are not passed on.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZOW.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZigNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob builder and sets seven attributes; each m_22268_ result is
		// reassigned, so the chain keeps using the returned builder.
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
