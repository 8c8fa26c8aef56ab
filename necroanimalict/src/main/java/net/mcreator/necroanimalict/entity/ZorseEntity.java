/*
 * Defines a hostile mob that chases and melees players, villagers and iron golems, strikes back at
 * whatever hurt it, and spawns on the ground under the same
 * ZigNaturalEntitySpawningConditionProcedure check as the Zig. Each client tick, m_8119_ asks four
 * playback procedures for a yes or no and passes each answer, with f_19797_, to its own
 * AnimationState. Apart from the faster chase and the attribute values, the goal list matches
 * ZigEntity's.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.procedures.ZigNaturalEntitySpawningConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZorsePlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZorsemovePlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZorseswingPlaybackConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZorsewalkPlaybackConditionProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.AnimationState;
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
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Hostile mob with ungated goals, like ZoatEntity. It has no synced data and no sounds of its own,
 * so the inherited ones play. Four animation states are driven only on the client.
 */
public class ZorseEntity extends Monster {
	/**
	 * As wired in m_8119_, state 0 takes ZorsePlaybackConditionProcedure, 1 Zorsemove, 2 Zorsewalk
	 * and 3 Zorseswing. Being final, each state object lasts as long as the entity.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	/**
	 * The packet is not read; construction goes through the registered ZORSE type.
	 */
	public ZorseEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZORSE.get(), world);
	}

	public ZorseEntity(EntityType<ZorseEntity> type, Level world) {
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
	protected void m_8099_() {
		super.m_8099_();
		// The chase runs at a speed factor of 1.8, against 1.2 for the Zig. The override returns
		// the attacker's m_20205_ squared plus the target's: with 1.4 and 0.6 that is 1.96 + 0.6 =
		// 2.56.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.8, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// No attacker type is exempt; in f_21346_ this goal at 2 ranks ahead of the three target
		// goals at 6 to 8.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[] {}));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		// Neither sight nor a reachable path is needed before one of these targets is picked.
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
	public void m_8119_() {
		super.m_8119_();
		if (m_9236_().m_5776_()) {
			// Client side only. idle, walk, run and run2 in that order; run and run2 never play
			// together, since the run procedure excludes f_20911_.
			this.animationState0.m_246184_(ZorsePlaybackConditionProcedure.execute(this), this.f_19797_);
			// Each state is set from its own procedure's answer alone, so only the procedures' own
			// checks keep two states from running at once.
			this.animationState1.m_246184_(ZorsemovePlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(ZorsewalkPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState3.m_246184_(ZorseswingPlaybackConditionProcedure.execute(this), this.f_19797_);
		}
	}

	public static void init() {
		// The Zig's spawn condition is reused, so a change to that procedure changes where both
		// mobs appear.
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZORSE.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return ZigNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Overrides six entries of the Mob.m_21552_() base; f_22278_ is set here but not for the
		// Zig.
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
