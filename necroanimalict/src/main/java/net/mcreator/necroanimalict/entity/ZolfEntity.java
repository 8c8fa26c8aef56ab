/*
 * Defines a hostile ground mob that keeps five values (a flag, three integers and a string) as
 * synced entity data, registered with defaults and copied to and from the saved tag so they
 * survive reloads. Its player and villager target goals are plain, while chase, leap, wander and
 * retaliation depend on RidenoatProcedure. Every tick, after the base tick, it runs
 * ZolfOnEntityTickUpdateProcedure with no side check. On the client it also starts or stops four
 * animation states from four playback-condition procedures. The static init and createAttributes
 * hooks supply its natural-spawn rule and base stats.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.RidenoatProcedure;
import net.mcreator.necroanimalict.procedures.ZigNaturalEntitySpawningConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZolfOnEntityTickUpdateProcedure;
import net.mcreator.necroanimalict.procedures.ZolfPlaybackConditionjmupProcedure;
import net.mcreator.necroanimalict.procedures.ZolfdigPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZolfhunchPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZolfwalkPlaybackConditionProcedure;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Monster whose melee, leap, stroll and retaliation goals are gated by RidenoatProcedure. Five
 * synced values are kept both in entity data and in the saved tag.
 */
public class ZolfEntity extends Monster {

	/**
	 * Each accessor's generic type must match the serializer chosen here (boolean, int or string),
	 * and each one gets its default in m_8097_ before it is read or written.
	 */
	public static final EntityDataAccessor<Boolean> DATA_latched = SynchedEntityData.m_135353_(ZolfEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_currentpx = SynchedEntityData.m_135353_(ZolfEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_currentpy = SynchedEntityData.m_135353_(ZolfEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_currentpz = SynchedEntityData.m_135353_(ZolfEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_UUID_la = SynchedEntityData.m_135353_(ZolfEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Written only on the client in m_8119_: state 0 follows the walk procedure, 1 the hunch
	 * procedure, 2 the dig procedure and 3 the jmup procedure.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	/**
	 * Client-side constructor for the Forge spawn packet; the packet contents are not read, and
	 * the entity type comes from the registry.
	 */
	public ZolfEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZOLF.get(), world);
	}

	public ZolfEntity(EntityType<ZolfEntity> type, Level world) {
		super(type, world);
		m_274367_(2);
		this.f_21364_ = 3;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet makes the client build this entity through the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults hold for a fresh entity and for any key missing when m_7378_ reads a tag.
		this.f_19804_.m_135372_(DATA_latched, false);
		this.f_19804_.m_135372_(DATA_currentpx, 0);
		this.f_19804_.m_135372_(DATA_currentpy, 0);
		this.f_19804_.m_135372_(DATA_currentpz, 0);
		this.f_19804_.m_135372_(DATA_UUID_la, "");
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities 1 and 3 to 6 go to f_21345_ and 2, 7 and 8 to f_21346_; each selector keeps
		// its own list, and a lower number wins when goals compete.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's width squared plus the target's width, e.g. widths 0.6 and
				// 0.6 give 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = ZolfEntity.this.m_20185_();
				double y = ZolfEntity.this.m_20186_();
				double z = ZolfEntity.this.m_20189_();
				Entity entity = ZolfEntity.this;
				Level world = ZolfEntity.this.m_9236_();
				// The procedure is checked on start and again on every continue check, so the
				// attack stops as soon as RidenoatProcedure turns false mid-chase.
				return super.m_8036_() && RidenoatProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZolfEntity.this.m_20185_();
				double y = ZolfEntity.this.m_20186_();
				double z = ZolfEntity.this.m_20189_();
				Entity entity = ZolfEntity.this;
				Level world = ZolfEntity.this.m_9236_();
				return super.m_8045_() && RidenoatProcedure.execute(entity);
			}
		});
		// The empty class array exempts no attacker type from retaliation.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]) {
			@Override
			public boolean m_8036_() {
				double x = ZolfEntity.this.m_20185_();
				double y = ZolfEntity.this.m_20186_();
				double z = ZolfEntity.this.m_20189_();
				Entity entity = ZolfEntity.this;
				Level world = ZolfEntity.this.m_9236_();
				return super.m_8036_() && RidenoatProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZolfEntity.this.m_20185_();
				double y = ZolfEntity.this.m_20186_();
				double z = ZolfEntity.this.m_20189_();
				Entity entity = ZolfEntity.this;
				Level world = ZolfEntity.this.m_9236_();
				return super.m_8045_() && RidenoatProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new LeapAtTargetGoal(this, 0.7F) {
			@Override
			public boolean m_8036_() {
				double x = ZolfEntity.this.m_20185_();
				double y = ZolfEntity.this.m_20186_();
				double z = ZolfEntity.this.m_20189_();
				Entity entity = ZolfEntity.this;
				Level world = ZolfEntity.this.m_9236_();
				return super.m_8036_() && RidenoatProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZolfEntity.this.m_20185_();
				double y = ZolfEntity.this.m_20186_();
				double z = ZolfEntity.this.m_20189_();
				Entity entity = ZolfEntity.this;
				Level world = ZolfEntity.this.m_9236_();
				return super.m_8045_() && RidenoatProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = ZolfEntity.this.m_20185_();
				double y = ZolfEntity.this.m_20186_();
				double z = ZolfEntity.this.m_20189_();
				Entity entity = ZolfEntity.this;
				Level world = ZolfEntity.this.m_9236_();
				return super.m_8036_() && RidenoatProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = ZolfEntity.this.m_20185_();
				double y = ZolfEntity.this.m_20186_();
				double z = ZolfEntity.this.m_20189_();
				Entity entity = ZolfEntity.this;
				Level world = ZolfEntity.this.m_9236_();
				return super.m_8045_() && RidenoatProcedure.execute(entity);
			}
		});
		// With both flags false, these target goals do not require the target to be in sight or
		// reachable. They stay active whatever the procedure returns, so a target can be held
		// while the chase goal is blocked.
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Villager.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:wolfambt"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Every step plays the same sound at volume 0.15 and pitch 1, whatever block is under the
		// mob.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zolfhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:wolfdeath"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage of type DamageTypes.f_268671_ is rejected before the superclass sees it, so it
		// never hurts this mob and the call reports false.
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These key names must match the ones read in m_7378_; renaming one side drops that value
		// on the next reload.
		compound.m_128379_("Datalatched", this.f_19804_.m_135370_(DATA_latched));
		compound.m_128405_("Datacurrentpx", this.f_19804_.m_135370_(DATA_currentpx));
		compound.m_128405_("Datacurrentpy", this.f_19804_.m_135370_(DATA_currentpy));
		compound.m_128405_("Datacurrentpz", this.f_19804_.m_135370_(DATA_currentpz));
		compound.m_128359_("DataUUID_la", this.f_19804_.m_135370_(DATA_UUID_la));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so a tag without, for example, "Datacurrentpx" leaves
		// that value at its default 0.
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
		// This runs only on the client. Each state starts at the current tick count when its
		// procedure returns true and it is not already running, and stops when the procedure
		// returns false.
		if (this.m_9236_().m_5776_()) {
			this.animationState0.m_246184_(ZolfwalkPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(ZolfhunchPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(ZolfdigPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState3.m_246184_(ZolfPlaybackConditionjmupProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick, so the procedure sees this tick's position. There is no side
		// check, so it runs wherever the entity ticks.
		ZolfOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

// Collides with any entity
	@Override
	public boolean m_7337_(Entity entity) {
		return true;
	}

// Other entities collide with this one
	@Override
	public boolean m_5829_() {
		return true;
	}

// Spawn Placement Register
	public static void init() {
		// Natural spawns use ground placement on the motion-blocking-no-leaves heightmap, and the
		// procedure receives the block coordinates of the candidate position. ZOLF must already be
		// registered when init runs, because get() resolves it here.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZOLF.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZigNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	// Entity Attributes
	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the default Mob attribute set, and each call sets one base value: 0.315, 25,
		// 0, 3 and 32.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.315);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

}
