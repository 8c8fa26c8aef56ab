/*
 * Defines a hostile flying mob whose flight and dive state lives in eight synced integers. These
 * are given defaults when the entity is created, written to NBT under matching "Data" keys and
 * restored only when a key is present. Each base tick hands the entity to
 * ZarrotFlightTickProcedure. On the client, each tick two procedures decide whether
 * animationState0 and animationState1 are running, and the renderer's model plays those states.
 * Fall handling is suppressed and the m_20242_ flag is forced to true.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.ZarrotDiveAnimationProcedure;
import net.mcreator.necroanimalict.procedures.ZarrotFlightTickProcedure;
import net.mcreator.necroanimalict.procedures.ZarrotFlyAnimationProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ZarrotEntity extends Monster {
	/**
	 * Each accessor gets its default in m_8097_ and is saved and loaded under "Data" plus its
	 * suffix, for example DATA_CruiseBank under "DataCruiseBank".
	 */
	public static final EntityDataAccessor<Integer> DATA_FlightState = SynchedEntityData.m_135353_(ZarrotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_VisualTarget = SynchedEntityData.m_135353_(ZarrotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DiveSpinRate = SynchedEntityData.m_135353_(ZarrotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DiveAimBlend = SynchedEntityData.m_135353_(ZarrotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_DiveReturnBlend = SynchedEntityData.m_135353_(ZarrotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_CruiseBank = SynchedEntityData.m_135353_(ZarrotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_CruisePitch = SynchedEntityData.m_135353_(ZarrotEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_WatchTicks = SynchedEntityData.m_135353_(ZarrotEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Played by the renderer's model as zarrotAnimation.fly and fly2; m_8119_ starts or stops them
	 * on client ticks only.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * The packet's contents are not read; the type comes from the registered ZARROT entry.
	 */
	public ZarrotEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZARROT.get(), world);
	}

	public ZarrotEntity(EntityType<ZarrotEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 5;
		this.m_21557_(false);
		// FlyingMoveControl with a maximum turn of 10 and hovering in place enabled, matching the
		// flying navigation from m_6037_.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// These defaults only hold for fresh entities or missing keys: m_7378_ overwrites a value
		// only if its key is in the tag, so a tag without "DataDiveSpinRate" leaves it at 18.
		this.f_19804_.m_135372_(DATA_FlightState, 0);
		this.f_19804_.m_135372_(DATA_VisualTarget, -1);
		this.f_19804_.m_135372_(DATA_DiveSpinRate, 18);
		this.f_19804_.m_135372_(DATA_DiveAimBlend, 4);
		this.f_19804_.m_135372_(DATA_DiveReturnBlend, 8);
		this.f_19804_.m_135372_(DATA_CruiseBank, 24);
		this.f_19804_.m_135372_(DATA_CruisePitch, 18);
		this.f_19804_.m_135372_(DATA_WatchTicks, 0);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		// Adds nothing beyond the inherited setup.
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		// The sound is looked up by id in the Forge registry on every call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zirdambt"));
	}
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zirdhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// Uses the same sound id as the hurt sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zirdhurt"));
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Returns false without calling super, so the inherited fall handling never runs.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Damage of this one type is rejected before the inherited logic, and false reports that
		// no damage was taken.
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Key strings here must match the ones read in m_7378_ exactly, or saved values are
		// silently lost on load.
		compound.m_128405_("DataFlightState", this.f_19804_.m_135370_(DATA_FlightState));
		compound.m_128405_("DataVisualTarget", this.f_19804_.m_135370_(DATA_VisualTarget));
		compound.m_128405_("DataDiveSpinRate", this.f_19804_.m_135370_(DATA_DiveSpinRate));
		compound.m_128405_("DataDiveAimBlend", this.f_19804_.m_135370_(DATA_DiveAimBlend));
		compound.m_128405_("DataDiveReturnBlend", this.f_19804_.m_135370_(DATA_DiveReturnBlend));
		compound.m_128405_("DataCruiseBank", this.f_19804_.m_135370_(DATA_CruiseBank));
		compound.m_128405_("DataCruisePitch", this.f_19804_.m_135370_(DATA_CruisePitch));
		compound.m_128405_("DataWatchTicks", this.f_19804_.m_135370_(DATA_WatchTicks));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each read is guarded by a presence check, so older or partial tags keep the defaults
		// from m_8097_.
		if (compound.m_128441_("DataFlightState"))
			this.f_19804_.m_135381_(DATA_FlightState, compound.m_128451_("DataFlightState"));
		if (compound.m_128441_("DataVisualTarget"))
			this.f_19804_.m_135381_(DATA_VisualTarget, compound.m_128451_("DataVisualTarget"));
		if (compound.m_128441_("DataDiveSpinRate"))
			this.f_19804_.m_135381_(DATA_DiveSpinRate, compound.m_128451_("DataDiveSpinRate"));
		if (compound.m_128441_("DataDiveAimBlend"))
			this.f_19804_.m_135381_(DATA_DiveAimBlend, compound.m_128451_("DataDiveAimBlend"));
		if (compound.m_128441_("DataDiveReturnBlend"))
			this.f_19804_.m_135381_(DATA_DiveReturnBlend, compound.m_128451_("DataDiveReturnBlend"));
		if (compound.m_128441_("DataCruiseBank"))
			this.f_19804_.m_135381_(DATA_CruiseBank, compound.m_128451_("DataCruiseBank"));
		if (compound.m_128441_("DataCruisePitch"))
			this.f_19804_.m_135381_(DATA_CruisePitch, compound.m_128451_("DataCruisePitch"));
		if (compound.m_128441_("DataWatchTicks"))
			this.f_19804_.m_135381_(DATA_WatchTicks, compound.m_128451_("DataWatchTicks"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Only the client side updates the animation states, passing each procedure's boolean
		// result along with f_19797_.
		if (this.m_9236_().m_5776_()) {
			this.animationState0.m_246184_(ZarrotFlyAnimationProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(ZarrotDiveAnimationProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the inherited base tick on both sides, with the entity's own level.
		ZarrotFlightTickProcedure.execute(this.m_9236_(), this);
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// The argument is ignored and true is always passed up, so callers cannot clear this flag.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Called again after the inherited step so the flag is true when the method returns.
		m_20242_(true);
	}

	@Override
	protected float m_274460_() {
		// Returns the f_22280_ attribute, which createAttributes sets to 0.32.
		return (float) m_21133_(Attributes.f_22280_);
	}

	public static void init() {
		// A spawn needs all three checks to pass: the difficulty is not peaceful, the Monster
		// position check passes and the generic Mob check passes. Placement uses the ground type
		// against the MOTION_BLOCKING_NO_LEAVES heightmap.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZARROT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides six attributes; f_22279_ and f_22280_ both
		// get 0.32.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.32);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22280_, 0.32);
		return builder;
	}

}
