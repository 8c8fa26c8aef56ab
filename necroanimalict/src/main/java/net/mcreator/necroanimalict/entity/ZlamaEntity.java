/*
 * Defines a hostile mob whose melee and wandering goals, four client-side animations and per-step
 * behaviour are all handed to external procedures that read the entity. Five synced values (three
 * flags and two countdowns) are registered with defaults, written to the save tag and read back,
 * so those procedures can keep state across ticks and reloads. Each tick the client decides which
 * animations play, and a separate step hook passes the entity to the tick procedure. The static
 * methods supply the spawn rule and base attributes without needing an instance.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.ZigNaturalEntitySpawningConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZlamaAIConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZlamaOnEntityTickUpdateProcedure;
import net.mcreator.necroanimalict.procedures.ZlamaPlaybackCondition2Procedure;
import net.mcreator.necroanimalict.procedures.ZlamaPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZlamaWALKPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZlamaidlePlaybackConditionProcedure;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ZlamaEntity extends Monster {
	/**
	 * Each key is registered once for the class, and its id follows the order of creation, so new
	 * keys belong after these five.
	 */
	public static final EntityDataAccessor<Boolean> DATA_SET = SynchedEntityData.m_135353_(ZlamaEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_loading = SynchedEntityData.m_135353_(ZlamaEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_countdown1 = SynchedEntityData.m_135353_(ZlamaEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_countdown2 = SynchedEntityData.m_135353_(ZlamaEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_ok = SynchedEntityData.m_135353_(ZlamaEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Each state is driven on the client in m_8119_ by its own procedure: 0 by the idle one, 1 by
	 * the walk one, 2 and 3 by the two ZlamaPlayback condition procedures.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	/**
	 * Used when the client builds the entity from a spawn message; the packet's contents are
	 * ignored and the registered ZLAMA type is used.
	 */
	public ZlamaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZLAMA.get(), world);
	}

	public ZlamaEntity(EntityType<ZlamaEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 6;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// The inherited entries are registered first; after that a fresh mob starts with all three
		// flags false, countdown1 at 100 and countdown2 at 60, until a procedure or a saved tag
		// changes them.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_SET, false);
		this.f_19804_.m_135372_(DATA_loading, false);
		this.f_19804_.m_135372_(DATA_countdown1, 100);
		this.f_19804_.m_135372_(DATA_countdown2, 60);
		this.f_19804_.m_135372_(DATA_ok, false);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee and wandering only run while the AI condition procedure allows it
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Attack reach is this mob's width squared plus the target's width. With widths
				// 0.8 and 0.6 that is 0.64 + 0.6 = 1.24.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			// Start check: both the vanilla check and the procedure must pass, and because &&
			// short-circuits, the procedure is not called when the vanilla check already fails.
			@Override
			public boolean m_8036_() {
				double x = ZlamaEntity.this.m_20185_();
				double y = ZlamaEntity.this.m_20186_();
				double z = ZlamaEntity.this.m_20189_();
				Entity entity = ZlamaEntity.this;
				Level world = ZlamaEntity.this.m_9236_();
				return super.m_8036_() && ZlamaAIConditionProcedure.execute(entity);
			}

			// Continue check, run while the goal is active, so a procedure that turns false stops
			// an attack already under way.
			@Override
			public boolean m_8045_() {
				double x = ZlamaEntity.this.m_20185_();
				double y = ZlamaEntity.this.m_20186_();
				double z = ZlamaEntity.this.m_20189_();
				Entity entity = ZlamaEntity.this;
				Level world = ZlamaEntity.this.m_9236_();
				return super.m_8045_() && ZlamaAIConditionProcedure.execute(entity);
			}
		});
		// Target goals sit in a separate selector from the movement goals and are not gated by the
		// procedure, so a target can still be picked while melee is blocked; priority 2 ranks
		// players ahead of iron golems, then villagers.
		this.f_21346_
				.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(3,
				new NearestAttackableTargetGoal(this, IronGolem.class, false, false));
		this.f_21346_
				.m_25352_(4, new NearestAttackableTargetGoal(this, Villager.class, false, false));
		// Wandering uses a 0.8 speed modifier and is gated on start and continue in the same way
		// as melee.
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = ZlamaEntity.this.m_20185_();
				double y = ZlamaEntity.this.m_20186_();
				double z = ZlamaEntity.this.m_20189_();
				Entity entity = ZlamaEntity.this;
				Level world = ZlamaEntity.this.m_9236_();
				return super.m_8036_() && ZlamaAIConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZlamaEntity.this.m_20185_();
				double y = ZlamaEntity.this.m_20186_();
				double z = ZlamaEntity.this.m_20189_();
				Entity entity = ZlamaEntity.this;
				Level world = ZlamaEntity.this.m_9236_();
				return super.m_8045_() && ZlamaAIConditionProcedure.execute(entity);
			}
		});
		// Floating and looking around are not gated, so they still run while the procedure blocks
		// melee and wandering.
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound is looked up in the Forge registry by id on every call rather than being
		// stored.
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("necroanimalict:zlamaambt"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Plays the vanilla llama step sound at volume 0.15 and pitch 1, whatever block is stepped
		// on.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.llama.step")), 0.15f,
				1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("necroanimalict:zlamahurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("necroanimalict:zlamadeath"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Each synced value is stored under its Data-prefixed key, and these keys must match the
		// ones read in m_7378_.
		super.m_7380_(compound);
		compound.m_128379_("DataSET", this.f_19804_.m_135370_(DATA_SET));
		compound.m_128379_("Dataloading", this.f_19804_.m_135370_(DATA_loading));
		compound.m_128405_("Datacountdown1", this.f_19804_.m_135370_(DATA_countdown1));
		compound.m_128405_("Datacountdown2", this.f_19804_.m_135370_(DATA_countdown2));
		compound.m_128379_("Dataok", this.f_19804_.m_135370_(DATA_ok));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A value is restored only when its key is present, so a tag without Datacountdown1, for
		// example, leaves that countdown at its registered 100.
		if (compound.m_128441_("DataSET"))
			this.f_19804_.m_135381_(DATA_SET, compound.m_128471_("DataSET"));
		if (compound.m_128441_("Dataloading"))
			this.f_19804_.m_135381_(DATA_loading, compound.m_128471_("Dataloading"));
		if (compound.m_128441_("Datacountdown1"))
			this.f_19804_.m_135381_(DATA_countdown1, compound.m_128451_("Datacountdown1"));
		if (compound.m_128441_("Datacountdown2"))
			this.f_19804_.m_135381_(DATA_countdown2, compound.m_128451_("Datacountdown2"));
		if (compound.m_128441_("Dataok"))
			this.f_19804_.m_135381_(DATA_ok, compound.m_128471_("Dataok"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Client only: each state is started or stopped by its procedure, with the tick counter as
		// its start time, so several states can play at once if more than one procedure returns
		// true.
		if (m_9236_().m_5776_()) {
			this.animationState0.m_246184_(ZlamaidlePlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(ZlamaWALKPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(ZlamaPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState3.m_246184_(ZlamaPlaybackCondition2Procedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The tick procedure runs after the inherited step and receives the world and the position
		// separately from the entity.
		ZlamaOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(),
				this.m_20189_(), this);
	}

	public static void init() {
		// Most of the mod's mobs share this spawn condition procedure. Changing it affects them
		// all.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZLAMA.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// The block coordinates are unpacked and passed with the world to the
					// procedure, while entityType, reason and random are ignored.
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZigNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base attribute set, overrides five attributes and returns the builder
		// without building it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
