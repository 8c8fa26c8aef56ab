/*
 * Defines a hostile mob bound to water that paths only through water and targets players and
 * villagers with a melee attack. WaterBoundPathNavigation supplies move targets, and the custom
 * move control turns each one into yaw, pitch and forward and vertical input, adding a slight
 * upward push whenever the mob is in water. The init rule limits natural spawns to two stacked
 * blocks of Blocks.f_49990_, and createAttributes sets movement speed and swim speed to 1.8.
 */
package net.mcreator.necroanimalict.entity;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ZolphinEntity extends Monster {

	public ZolphinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NecroanimalictModEntities.ZOLPHIN.get(), world);
	}

	public ZolphinEntity(EntityType<ZolphinEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 0;
		m_21557_(false);
		// A water malus of 0 keeps the path finder from penalising water nodes.
		m_21441_(BlockPathTypes.WATER, 0);
		this.f_21342_ = new MoveControl(this) {
			@Override
			public void m_8126_() {
				// While in water, 0.005 is added to vertical velocity every tick, whether or not
				// the mob is moving.
				if (ZolphinEntity.this.m_20069_())
					ZolphinEntity.this.m_20256_(ZolphinEntity.this.m_20184_().m_82520_(0.0, 0.005, 0.0));
				// Steering happens only while a MOVE_TO order is active and navigation is not
				// done; otherwise the else branch zeroes speed and both inputs.
				if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !ZolphinEntity.this.m_21573_().m_26571_()) {
					double dx = this.f_24975_ - ZolphinEntity.this.m_20185_();
					double dy = this.f_24976_ - ZolphinEntity.this.m_20186_();
					double dz = this.f_24977_ - ZolphinEntity.this.m_20189_();
					// The target yaw is atan2 of the offsets in degrees minus 90, e.g. a target
					// straight along +x gives 0 - 90 = -90.
					float f = (float) (Mth.m_14136_(dz, dx) * 57.29577951308232) - 90.0f;
					// f1 is the goal's speed modifier times the movement-speed attribute, e.g. 1 ×
					// 1.8 = 1.8 for the swimming goal.
					float f1 = (float) (this.f_24978_ * ZolphinEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
					// Yaw turns toward the target by at most 10 degrees per tick, and body and
					// head yaw are snapped to it so they never lag.
					ZolphinEntity.this.m_146922_(this.m_24991_(ZolphinEntity.this.m_146908_(), f, 10));
					ZolphinEntity.this.f_20883_ = ZolphinEntity.this.m_146908_();
					ZolphinEntity.this.f_20885_ = ZolphinEntity.this.m_146908_();
					if (ZolphinEntity.this.m_20069_()) {
						ZolphinEntity.this.m_7910_((float) ZolphinEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
						// Pitch comes from the height offset over the horizontal distance, e.g. dy
						// 1 over distance 1 gives -45. It is wrapped, clamped to ±85 and then
						// approached at most 5 degrees per tick.
						float f2 = -(float) (Mth.m_14136_(dy, (float) Math.sqrt(dx * dx + dz * dz)) * 57.29577951308232);
						f2 = Mth.m_14036_(Mth.m_14177_(f2), -85.0f, 85.0f);
						ZolphinEntity.this.m_146926_(this.m_24991_(ZolphinEntity.this.m_146909_(), f2, 5));
						float f3 = Mth.m_14089_(ZolphinEntity.this.m_146909_() * 0.017453292f);
						// Forward input is f1 scaled by the cosine of pitch, so level swimming
						// gets the full 1.8. Vertical input is f1 times dy, so it grows with the
						// height gap.
						ZolphinEntity.this.m_21564_(f3 * f1);
						ZolphinEntity.this.m_21567_((float) (f1 * dy));
					} else {
						// Out of water the mob only creeps: 1.8 × 0.05 = 0.09 with a modifier of
						// 1.
						ZolphinEntity.this.m_7910_(f1 * 0.05f);
					}
				} else {
					ZolphinEntity.this.m_7910_(0.0f);
					ZolphinEntity.this.m_21567_(0.0f);
					ZolphinEntity.this.m_21564_(0.0f);
				}
			}
		};
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	protected PathNavigation m_6037_(Level world) {
		// Paths built here stay in water, which feeds the MOVE_TO targets read by the move
		// control.
		return new WaterBoundPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		// Wanders at speed modifier 1, with 40 as the goal's interval for picking a new swim
		// target.
		this.f_21345_.m_25352_(3, new RandomSwimmingGoal(this, 1, 40));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Villager.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		// Death reuses the same sound id as the hurt sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dolphin.hurt"));
	}

// Spawn only where no other entity is in the way
	@Override
	public boolean m_6914_(LevelReader world) {
		return world.m_45784_(this);
	}

// Spawn Placement Register
	public static void init() {
		SpawnPlacements.m_21754_(NecroanimalictModEntities.ZOLPHIN.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> world.m_8055_(pos).m_60713_(Blocks.f_49990_) && world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_));
	}

	// Entity Attributes
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 1.8);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		// Swim speed is set to 1.8, the same as the base movement speed that the move control
		// multiplies into f1.
		builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 1.8);
		return builder;
	}

}
