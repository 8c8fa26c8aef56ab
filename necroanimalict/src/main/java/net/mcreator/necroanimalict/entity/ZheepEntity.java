/*
 * Defines a hostile mob with one synced fur flag, plain vanilla goals and two outside procedures:
 * one runs on each base tick, the other each time the mob is hurt. The flag starts as true, is
 * saved as Datafur and is restored only when present. It uses the same natural-spawn condition
 * procedure as ZearEntity and targets players, villagers and iron golems.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.ZheepEntityIsHurtProcedure;
import net.mcreator.necroanimalict.procedures.ZheepOnEntityTickUpdateProcedure;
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

public class ZheepEntity extends Monster {
	/**
	 * Synced boolean left for the procedures to read and change; its default, set below, is true.
	 */
	public static final EntityDataAccessor<Boolean> DATA_fur = SynchedEntityData.m_135353_(ZheepEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * Constructor for the Forge spawn message; the packet content is ignored.
	 */
	public ZheepEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZHEEP.get(), world);
	}

	public ZheepEntity(EntityType<ZheepEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 4;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * The fur flag starts as true, so a new mob, and any loaded tag without Datafur, both have
	 * fur.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_fur, true);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Melee attack at speed 1.2 with the third argument true, the reverse of ZearEntity's
		// setting.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Unlike ZearEntity, none of these goals has an extra check; iron golems are targeted at
		// priority 8, after players and villagers.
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

	/**
	 * Only the ambient sound uses a mod id; step, hurt and death reuse ids without a namespace,
	 * and every lookup goes to the Forge registry on each call.
	 */
	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict:zheepzmbt"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.death"));
	}

	/**
	 * The hurt procedure runs on every call before the base method, even when the base method then
	 * rejects the damage, so it sees the mob's position and state before any health is lost.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		ZheepEntityIsHurtProcedure.execute(world, x, y, z, entity);
		return super.m_6469_(damagesource, amount);
	}

	/**
	 * Saves the fur flag under a key that must match the one read below.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("Datafur", this.f_19804_.m_135370_(DATA_fur));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Datafur"))
			this.f_19804_.m_135381_(DATA_fur, compound.m_128471_("Datafur"));
	}

	/**
	 * Runs the tick procedure after the inherited base tick, passing only the entity.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		ZheepOnEntityTickUpdateProcedure.execute(this);
	}

	/**
	 * Spawning uses the same ground placement, heightmap and Zig condition procedure as
	 * ZearEntity.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZHEEP.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (ZigNaturalEntitySpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_())));
	}

	/**
	 * Starts from the base mob attributes and overrides five base values, two fewer than
	 * ZearEntity.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
