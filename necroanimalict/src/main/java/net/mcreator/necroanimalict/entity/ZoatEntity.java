/*
 * Defines a second hostile mob with ungated vanilla goals, two synced values, two client-side
 * animations, and procedure hooks that run on first spawn and on each step. A flag and an integer
 * are registered with defaults false and 1, saved under Data-prefixed keys and restored only when
 * present, so procedures can keep their state across reloads. On first spawn a procedure runs
 * after the inherited setup, each later step passes the entity to the tick procedure, and on the
 * client each tick decides which of the two animations play. Its spawn rule reuses the condition
 * procedure from ZlamaEntity.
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

public class ZoatEntity extends Monster {
	public static final EntityDataAccessor<Boolean> DATA_slump = SynchedEntityData.m_135353_(ZoatEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_acceraion = SynchedEntityData.m_135353_(ZoatEntity.class,
			EntityDataSerializers.f_135028_);
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();

	/**
	 * The packet's contents are ignored and the registered ZOAT type is used.
	 */
	public ZoatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZOAT.get(), world);
	}

	public ZoatEntity(EntityType<ZoatEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_slump, false);
		this.f_19804_.m_135372_(DATA_acceraion, 1);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee uses a speed modifier of 1.8 and a true flag (ZlamaEntity passes false), with no
		// procedure gate; reach is own width squared plus the target's width, so widths 0.9 and
		// 0.6 give 0.81 + 0.6 = 1.41.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.8, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Retaliation with an empty class list sits at priority 2 in the target selector, ahead of
		// the nearest-target goals at 6 to 8, so the attacker outranks those picks.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[] {}));
		// Wandering, floating and looking around are not gated here, unlike in ZlamaEntity.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_
				.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_
				.m_25352_(7, new NearestAttackableTargetGoal(this, Villager.class, false, false));
		this.f_21346_.m_25352_(8,
				new NearestAttackableTargetGoal(this, IronGolem.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("necroanimalict:zoatambt"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.goat.step")),
				0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("necroanimalict:zoathurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("necroanimalict:zoatdies"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
			MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The spawn procedure runs after the inherited setup, so it sees the finished entity, and
		// the inherited result is passed back unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ZowOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(),
				this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// These two keys must match the ones read back in m_7378_.
		compound.m_128379_("Dataslump", this.f_19804_.m_135370_(DATA_slump));
		compound.m_128405_("Dataacceraion", this.f_19804_.m_135370_(DATA_acceraion));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A missing key leaves the registered default, so a tag without Dataacceraion keeps the
		// value at 1.
		if (compound.m_128441_("Dataslump"))
			this.f_19804_.m_135381_(DATA_slump, compound.m_128471_("Dataslump"));
		if (compound.m_128441_("Dataacceraion"))
			this.f_19804_.m_135381_(DATA_acceraion, compound.m_128451_("Dataacceraion"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Client only: state 0 follows the playback procedure and state 1 the run procedure, each
		// timed from the current tick count.
		if (m_9236_().m_5776_()) {
			this.animationState0.m_246184_(ZowPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(ZowrRunPlaybackConditionProcedure.execute(this),
					this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Unlike ZlamaEntity, only the entity is passed here, with no world or position.
		ZowOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
		// Uses the same ground placement, heightmap and condition procedure as ZlamaEntity.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZOAT.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZigNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Overrides six attributes of Mob's base set, one more than ZlamaEntity, the extra being
		// f_22278_ at 10.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 15);
		builder = builder.m_22268_(Attributes.f_22284_, 1.5);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		builder = builder.m_22268_(Attributes.f_22278_, 10);
		return builder;
	}
}
