/*
 * Tests the Zig, Zow, Zheep, Zhick, Zear, Scarred Zear and Zlama in flat worlds from TestWorld,
 * ticking the level and watching attacks, recorded sounds, effects and synced entity data.
 * livesAsAMob holds the checks they share: attribute values, hunting a nearby player, ambient,
 * hurt and death sounds, and data surviving a save and load. The other tests drive one mob's own
 * behaviour by setting its synced data and target directly and then ticking: the Zow's slump and
 * charge tiers, the Zheep's fur, the Zear's lunge and stuck claw, the Scarred Zear's zearlot and
 * leap, and the Zlama's spit. The attacks listener is never removed, so it must be added before
 * the ticks it is meant to see.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.entity.InfestationcloudsEntity;
import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.mcreator.necroanimalict.entity.ZearEntity;
import net.mcreator.necroanimalict.entity.ZheepEntity;
import net.mcreator.necroanimalict.entity.ZhickEntity;
import net.mcreator.necroanimalict.entity.ZigEntity;
import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.mcreator.necroanimalict.entity.ZowEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.RegistryObject;

/** The Zig, Zow, Zheep, Zhick, Zear, Scarred Zear and Zlama, each made by its registered type as a summon does. */
class MobsATest {
	/** Every attack on the entity, as the host posts it. */
	private static List<DamageSource> attacks(LivingEntity entity) {
		// Kept in the order the attacks are posted, so index 0 is the first attack.
		List<DamageSource> sources = new ArrayList<>();
		MinecraftForge.EVENT_BUS.addListener(LivingAttackEvent.class, e -> {
			if (e.getEntity() == entity)
				sources.add(e.getSource());
		});
		return sources;
	}

	/**
	 * The id must have a space on each side within a recorded sound, so a short id such as zig
	 * does not match inside zigambt; sounds stay in the list until a test clears it.
	 */
	private static boolean heard(ServerLevel level, String id) {
		return level.sounds.stream().anyMatch(s -> s.contains(" " + id + " "));
	}

	/**
	 * Returns -1 when the effect is absent, so absence and amplifier 0 can be checked with the
	 * same integer comparison.
	 */
	private static int amplifier(LivingEntity entity, MobEffect effect) {
		MobEffectInstance instance = entity.getEffect(effect);
		return instance == null ? -1 : instance.m_19564_();
	}

	/**
	 * The part all these mobs share: spawned with its createAttributes values, it makes the player 5 blocks away its
	 * target and hurts it, its ambient, hurt and death sounds are the given ids, and its own data values (set to
	 * the given non-defaults) come back in a fresh entity of its type loaded from its save.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <T extends Mob> void livesAsAMob(RegistryObject<EntityType<T>> type, AttributeSupplier.Builder attributes, String ambient, String hurt,
			String death, Map<EntityDataAccessor<?>, Object> data) {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 5.5, 0.5);
		T mob = TestWorld.spawn(type, level, 0, 0);
		// Every attribute in the builder must appear on the spawned mob with the same base value;
		// the attribute's name labels any failure.
		attributes.m_22265_().values().forEach((attribute, value) -> assertEquals(value, mob.m_21051_(attribute).getBaseValue(), attribute.toString()));

		// Added before the first tick so the very first attack is recorded.
		List<DamageSource> attacks = attacks(player);
		// Runs up to 400 ticks and stops once the player has been attacked and the ambient sound
		// has been heard, since either may come first.
		for (int i = 0; i < 400 && (attacks.isEmpty() || !heard(level, ambient)); i++) {
			boolean before = attacks.isEmpty();
			level.tick();
			// On the tick of the first attack the mob must already be targeting the player.
			if (before && !attacks.isEmpty())
				assertSame(player, mob.getTarget());
		}
		assertFalse(attacks.isEmpty(), "the player was never attacked");
		// The first attack must come from the mob itself, not from some other cause.
		assertSame(mob, attacks.get(0).m_7639_());
		assertTrue(player.m_21223_() < 20);
		assertTrue(heard(level, ambient), ambient);

		// Each given value is written onto the live mob, which is then saved into a new tag and
		// loaded into a fresh entity of the same type; reading the values back unchanged shows
		// each one is saved and loaded. With an empty map, as for the Zig and Zhick, this step
		// checks nothing.
		SynchedEntityData own = mob.m_20088_();
		data.forEach((key, value) -> own.m_135381_((EntityDataAccessor) key, value));
		T loaded = type.get().m_20615_(level);
		loaded.m_20258_(mob.m_20240_(new CompoundTag()));
		data.forEach((key, value) -> assertEquals(value, loaded.m_20088_().m_135370_(key)));

		DamageSource blow = Entity.damageSource(level, "player_attack", player);
		// Cleared so that the single hit can be shown to play exactly one sound, the hurt id.
		level.sounds.clear();
		assertTrue(mob.m_6469_(blow, 1));
		assertEquals(1, level.sounds.size());
		assertTrue(heard(level, hurt), hurt);
		level.sounds.clear();
		// A 1000-point blow must leave the mob dead or dying, and its one sound must be the death
		// id.
		mob.m_6469_(blow, 1000);
		assertTrue(mob.isDeadOrDying());
		assertEquals(1, level.sounds.size());
		assertTrue(heard(level, death), death);
	}

	@Test
	void theZigHuntsAndSoundsAsAZig() {
		livesAsAMob(NecroanimalictModEntities.ZIG, ZigEntity.createAttributes(), "necroanimalict:zigambt", "necroanimalict:zighurt",
				"necroanimalict:zigdie", Map.of());
	}

	@Test
	void theZhickHuntsAndSoundsAsAZhick() {
		// The Zhick's hurt id is passed for its death sound as well, so the same sound is expected
		// for both.
		livesAsAMob(NecroanimalictModEntities.ZHICK, ZhickEntity.createAttributes(), "necroanimalict:zhickambt", "necroanimalict:zhickhurt",
				"necroanimalict:zhickhurt", Map.of());
	}

	@Test
	void theZowHuntsSavesAndSoundsAsAZow() {
		// True and 77 differ from the defaults, so a value lost in the save would show as a
		// mismatch.
		livesAsAMob(NecroanimalictModEntities.ZOW, ZowEntity.createAttributes(), "necroanimalict:zowambt", "necroanimalict:zowhurt",
				"necroanimalict:zowdeath", Map.of(ZowEntity.DATA_slump, true, ZowEntity.DATA_acceraion, 77));
	}

	@Test
	void aZowSpawnsSlumpedOneTimeInFour() {
		ServerLevel level = TestWorld.flat();
		int slumped = 0;
		for (int i = 0; i < 400; i++)
			if (TestWorld.spawn(NecroanimalictModEntities.ZOW, level, 0, 0).m_20088_().get(ZowEntity.DATA_slump))
				slumped++;
		// At one in four, 400 spawns expect 100 slumped; 50 to 150 allows for chance.
		assertTrue(slumped > 50 && slumped < 150, "slumped " + slumped);
	}

	@Test
	void aChargingZowSpeedsUpByTiersAndStoppingResetsIt() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 14.5, 0.5);
		// The zow starts 28.5 blocks from the player along x, so it has room to keep moving
		// through every tier below.
		ZowEntity zow = TestWorld.spawn(NecroanimalictModEntities.ZOW, level, -14, 0);
		SynchedEntityData data = zow.m_20088_();
		zow.m_6710_(player);
		for (int i = 0; i < 20 && !zow.m_5912_(); i++)
			level.tick();
		assertTrue(zow.m_5912_());
		TestWorld.tick(level, 5);
		// Five ticks after the wait ends, the counter reads 6 and no speed effect is present yet.
		assertEquals(6, data.get(ZowEntity.DATA_acceraion));
		assertEquals(-1, amplifier(zow, MobEffects.f_19596_));
		// Counter set just under each tier; one more moving tick crosses it: {counter, speed, strength}.
		for (int[] tier : new int[][] {{40, 0, -1}, {80, 1, -1}, {120, 2, -1}, {200, 3, 1}, {300, 4, 2}}) {
			data.set(ZowEntity.DATA_acceraion, tier[0]);
			level.tick();
			// The counter rising by one shows the tick counted as moving. Speed appears from 41
			// and climbs to amplifier 4 at 301, while strength appears only from 201, at amplifier
			// 1.
			assertEquals(tier[0] + 1, data.get(ZowEntity.DATA_acceraion));
			assertEquals(tier[1], amplifier(zow, MobEffects.f_19596_), "speed at " + tier[0]);
			assertEquals(tier[2], amplifier(zow, MobEffects.f_19600_), "strength at " + tier[0]);
		}
		// Each tier replaces the knock modifier: the last, amount 5, gives 1.5 * 6, held to the cap of 5.
		assertEquals(5.0, zow.m_21133_(Attributes.f_22282_), 1e-9);
		// Zero velocity makes the next tick a non-moving one, which drops the counter back to 1
		// and the knock value to 3.0.
		zow.m_20256_(Vec3.f_82478_);
		level.tick();
		assertEquals(1, data.get(ZowEntity.DATA_acceraion));
		assertEquals(3.0, zow.m_21133_(Attributes.f_22282_), 1e-9);

		// In a fresh level with no player, an idle zow whose counter is set to 100 also drops to 1
		// on the next tick and has no speed effect, so the reset does not need a charge first.
		ServerLevel quiet = TestWorld.flat();
		ZowEntity idle = TestWorld.spawn(NecroanimalictModEntities.ZOW, quiet, 0, 0);
		idle.m_20088_().set(ZowEntity.DATA_acceraion, 100);
		quiet.tick();
		assertEquals(1, idle.m_20088_().get(ZowEntity.DATA_acceraion));
		assertEquals(-1, amplifier(idle, MobEffects.f_19596_));
	}

	@Test
	void theZheepHuntsSavesAndSoundsAsAZheep() {
		// The Zheep's hurt and death ids are plain sheep sounds; fur false differs from its
		// default true.
		livesAsAMob(NecroanimalictModEntities.ZHEEP, ZheepEntity.createAttributes(), "necroanimalict:zheepzmbt", "minecraft:entity.sheep.hurt",
				"minecraft:entity.sheep.death", Map.of(ZheepEntity.DATA_fur, false));
	}

	@Test
	void theZheepsFurArmoursAndSlowsItUntilTheFirstHitShearsIt() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 10.5, 10.5);
		ZheepEntity zheep = TestWorld.spawn(NecroanimalictModEntities.ZHEEP, level, 0, 0);
		// One tick after spawning, the fur is on: armour and toughness both 50 and the effect at
		// amplifier 1.
		level.tick();
		assertTrue(zheep.m_20088_().get(ZheepEntity.DATA_fur));
		assertEquals(50, zheep.m_21051_(Attributes.ARMOR).getBaseValue());
		assertEquals(50, zheep.m_21051_(Attributes.ARMOR_TOUGHNESS).getBaseValue());
		assertEquals(1, amplifier(zheep, MobEffects.f_19597_));

		DamageSource blow = Entity.damageSource(level, "player_attack", player);
		// A single 10-point player hit clears the fur flag at once.
		zheep.m_6469_(blow, 10);
		assertFalse(zheep.m_20088_().get(ZheepEntity.DATA_fur));
		// The shearing hit still meets the fur's armour; the armour goes on the next tick.
		assertTrue(zheep.m_21223_() > 15, "health " + zheep.m_21223_());
		TestWorld.tick(level, 20);
		assertFalse(zheep.m_20088_().get(ZheepEntity.DATA_fur));
		assertEquals(0, zheep.m_21051_(Attributes.ARMOR).getBaseValue());
		assertEquals(0, zheep.m_21051_(Attributes.ARMOR_TOUGHNESS).getBaseValue());
		assertEquals(-1, amplifier(zheep, MobEffects.f_19597_));
		float health = zheep.m_21223_();
		zheep.m_6469_(blow, 10);
		// With the armour gone, a 10-point blow takes off exactly 10 health, within 1e-4.
		assertEquals(health - 10, zheep.m_21223_(), 1e-4);
	}

	@Test
	void theZearHuntsSavesAndSoundsAsAZear() {
		livesAsAMob(NecroanimalictModEntities.ZEAR, ZearEntity.createAttributes(), "necroanimalict:zearambt", "necroanimalict:zearhurt",
				"necroanimalict:zeardies", Map.of(ZearEntity.DATA_charge, true, ZearEntity.DATA_chargecountdown, 7, ZearEntity.DATA_charging, 3,
						ZearEntity.DATA_stuck, true, ZearEntity.DATA_stucktimer, 11));
	}

	@Test
	void aZearChargesAFarTargetAfterItsWindUpAndIgnoresFalls() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 14.5, 0.5);
		ZearEntity zear = TestWorld.spawn(NecroanimalictModEntities.ZEAR, level, -14, 0);
		SynchedEntityData data = zear.m_20088_();
		zear.m_6710_(player);
		// One tick after the target is set, the charge flag is on and the effect is at amplifier
		// 1.
		level.tick();
		assertTrue(data.get(ZearEntity.DATA_charge));
		assertEquals(1, amplifier(zear, MobEffects.f_19597_));
		// The countdown starts from its default 20: the lunge comes on the 21st tick.
		TestWorld.tick(level, 19);
		// After 20 ticks in all, the countdown is at 0 but the lunge sound has not played yet.
		assertEquals(0, data.get(ZearEntity.DATA_chargecountdown));
		assertFalse(heard(level, "necroanimalict:zearcharges"));
		double x = zear.getX();
		level.tick();
		assertTrue(heard(level, "necroanimalict:zearcharges"));
		// The lunge tick resets the countdown to 55 and sets charging to 9, which drops to 8 on
		// the next tick.
		assertEquals(55, data.get(ZearEntity.DATA_chargecountdown));
		assertEquals(9, data.get(ZearEntity.DATA_charging));
		// In that one tick the zear moves more than 1.9 blocks toward the player along x and rises
		// above y 0.3.
		assertTrue(zear.getX() - x > 1.9 && zear.getY() > 0.3, "lunge to " + zear.position());
		level.tick();
		assertFalse(data.get(ZearEntity.DATA_charge));
		assertEquals(8, data.get(ZearEntity.DATA_charging));

		float health = zear.m_21223_();
		// A fall damage source with no entity does no harm, and the hurt call returns false.
		assertFalse(zear.m_6469_(Entity.damageSource(level, "fall", null), 5));
		assertEquals(health, zear.m_21223_());
	}

	@Test
	void aZearsClawSticksAtTheEndOfALungeAndHoldsItFiftyTicks() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 3, 0.5);
		ZearEntity zear = TestWorld.spawn(NecroanimalictModEntities.ZEAR, level, 0, 0);
		SynchedEntityData data = zear.m_20088_();
		zear.m_6710_(player);
		int stuck = 0;
		// A lunge in its last ticks (charging 2) 2.5 blocks from the target sticks 85% of the time.
		for (int i = 0; i < 100 || !data.get(ZearEntity.DATA_stuck); i++) {
			assertTrue(i < 120);
			// Each try puts the zear back at its spot, stops it, clears the claw and sets charging
			// to 2, so every tick is an independent try from the same state.
			zear.m_6034_(0.5, 0, 0.5);
			zear.m_20256_(Vec3.f_82478_);
			data.set(ZearEntity.DATA_stuck, false);
			data.set(ZearEntity.DATA_charging, 2);
			level.tick();
			if (i < 100 && data.get(ZearEntity.DATA_stuck))
				stuck++;
		}
		// At 85% per try, 100 tries expect 85 sticks; 65 to 98 allows for chance.
		assertTrue(stuck >= 65 && stuck <= 98, "stuck " + stuck);
		assertTrue(heard(level, "necroanimalict:clawgestuck"));
		// The loop ends on a stuck tick, which leaves charging at 0 and the stuck timer at 50.
		assertEquals(0, data.get(ZearEntity.DATA_charging));
		assertEquals(50, data.get(ZearEntity.DATA_stucktimer));

		Vec3 at = zear.position();
		// For the next 49 ticks the claw holds: the zear does not move at all and the player keeps
		// all 20 health.
		TestWorld.tick(level, 49);
		assertTrue(data.get(ZearEntity.DATA_stuck));
		assertEquals(0, at.m_82554_(zear.position()), 1e-9);
		assertEquals(20, player.m_21223_());
		assertFalse(heard(level, "necroanimalict:zearclawunstuck"));
		// The 50th tick frees the claw, plays the unstuck sound and records a level event with id
		// 2001.
		level.tick();
		assertFalse(data.get(ZearEntity.DATA_stuck));
		assertTrue(heard(level, "necroanimalict:zearclawunstuck"));
		assertTrue(level.levelEvents.stream().anyMatch(e -> e.startsWith("levelEvent 2001 ")));
	}

	@Test
	void theScarredZearHuntsSavesAndSoundsAsAZear() {
		// Besides the Zear's values, the zearlot flag must also survive the save.
		livesAsAMob(NecroanimalictModEntities.SCARRED_ZEAR, ScarredZearEntity.createAttributes(), "necroanimalict:zearambt", "necroanimalict:zearhurt",
				"necroanimalict:zeardies",
				Map.of(ScarredZearEntity.DATA_charge, true, ScarredZearEntity.DATA_chargecountdown, 7, ScarredZearEntity.DATA_charging, 3,
						ScarredZearEntity.DATA_stuck, true, ScarredZearEntity.DATA_stucktimer, 11, ScarredZearEntity.DATA_zearlot, true));
	}

	@Test
	void aScarredZearSpawnsAZearlotOneTimeInFourWithResistanceAndSpeed() {
		ServerLevel level = TestWorld.flat();
		int zearlots = 0;
		for (int i = 0; i < 400; i++) {
			ScarredZearEntity zear = TestWorld.spawn(NecroanimalictModEntities.SCARRED_ZEAR, level, 0, 0);
			boolean zearlot = zear.m_20088_().get(ScarredZearEntity.DATA_zearlot);
			// Both effects are present at amplifier 0 exactly when the zearlot flag is set, and
			// absent otherwise.
			assertEquals(zearlot ? 0 : -1, amplifier(zear, MobEffects.f_19606_));
			assertEquals(zearlot ? 0 : -1, amplifier(zear, MobEffects.f_19596_));
			if (zearlot) {
				// The first effect on a zearlot lasts 10 ticks.
				assertEquals(10, zear.getEffect(MobEffects.f_19606_).m_19557_());
				zearlots++;
			}
		}
		// At one in four, 400 spawns expect 100 zearlots; 50 to 150 allows for chance.
		assertTrue(zearlots > 50 && zearlots < 150, "zearlots " + zearlots);
	}

	@Test
	void aScarredZearLooksAtItsTargetsHeightAndLeapsUpToIt() {
		ServerLevel level = TestWorld.flat();
		// A three-block grass column at x 4 lets the player, moved to y 3, stand on top of it,
		// above the zear.
		for (int y = 0; y < 3; y++)
			level.setBlock(new BlockPos(4, y, 0), Blocks.GRASS_BLOCK.m_49966_());
		ServerPlayer player = TestWorld.player(level, 4.5, 0.5);
		player.m_6034_(4.5, 3, 0.5);
		ScarredZearEntity zear = TestWorld.spawn(NecroanimalictModEntities.SCARRED_ZEAR, level, 0, 0);
		SynchedEntityData data = zear.m_20088_();
		zear.m_6710_(player);
		level.tick();
		// Eyes at 1.66 looking at the player's feet at 3 (not at its z, 0.5): the head is raised.
		assertTrue(zear.m_146909_() < -10, "pitch " + zear.m_146909_());
		assertTrue(data.get(ScarredZearEntity.DATA_charge));
		// Waits up to 30 ticks for the lunge sound, so the later checks read the state on the leap
		// tick.
		for (int i = 0; i < 30 && !heard(level, "necroanimalict:zearcharges"); i++)
			level.tick();
		assertTrue(heard(level, "necroanimalict:zearcharges"));
		// The leap resets the countdown to 55, as the plain Zear's lunge does.
		assertEquals(55, data.get(ScarredZearEntity.DATA_chargecountdown));
		assertTrue(zear.m_146909_() < -10, "pitch at the leap " + zear.m_146909_());
		// The leap's velocity points upward, toward the raised target.
		assertTrue(zear.m_20184_().f_82480_ > 0, "leap " + zear.m_20184_());
	}

	@Test
	void theZlamaHuntsSavesAndSoundsAsAZlama() {
		livesAsAMob(NecroanimalictModEntities.ZLAMA, ZlamaEntity.createAttributes(), "necroanimalict:zlamaambt", "necroanimalict:zlamahurt",
				"necroanimalict:zlamadeath", Map.of(ZlamaEntity.DATA_SET, true, ZlamaEntity.DATA_loading, true, ZlamaEntity.DATA_countdown1, 13,
						ZlamaEntity.DATA_countdown2, 17, ZlamaEntity.DATA_ok, true));
	}

	@Test
	void aZlamaWindsUpFiftyTicksThenSpitsFiveInfestationCloudsAtATargetInSight() {
		// Walled in, the target is out of sight: no wind-up.
		ServerLevel walled = TestWorld.flat();
		TestWorld.walledIn(walled, 6, 0);
		ZlamaEntity blind = TestWorld.spawn(NecroanimalictModEntities.ZLAMA, walled, 0, 0);
		blind.m_6710_(TestWorld.player(walled, 6.5, 0.5));
		TestWorld.tick(walled, 40);
		// Forty ticks pass and the wind-up flag never turns on.
		assertFalse(blind.m_20088_().get(ZlamaEntity.DATA_SET));

		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 6.5, 0.5);
		ZlamaEntity zlama = TestWorld.spawn(NecroanimalictModEntities.ZLAMA, level, 0, 0);
		SynchedEntityData data = zlama.m_20088_();
		// Added before any tick so the clouds' hits later count as attacks on the player.
		List<DamageSource> attacks = attacks(player);
		zlama.m_6710_(player);
		for (int i = 0; i < 20 && !data.get(ZlamaEntity.DATA_SET); i++)
			level.tick();
		assertTrue(data.get(ZlamaEntity.DATA_SET));
		assertTrue(heard(level, "minecraft:entity.camel.sit"));
		assertTrue(data.get(ZlamaEntity.DATA_loading));
		// The countdown reads 49 on the tick the wind-up starts and drops by one per tick: 48 more
		// ticks bring it to 1, and the next tick spits.
		assertEquals(49, data.get(ZlamaEntity.DATA_countdown1));
		// While winding up, the zlama carries the effect at amplifier 20.
		assertEquals(20, amplifier(zlama, MobEffects.f_19597_));

		TestWorld.tick(level, 48);
		assertEquals(1, data.get(ZlamaEntity.DATA_countdown1));
		assertFalse(heard(level, "minecraft:entity.llama.spit"));
		// The player is still more than 3 blocks away just before the spit, so the clouds have a
		// real distance to cover.
		assertTrue(zlama.position().m_82554_(player.position()) > 3);
		level.tick();
		assertTrue(heard(level, "minecraft:entity.llama.spit"));
		List<InfestationcloudsEntity> clouds = level.entities.stream().filter(e -> e instanceof InfestationcloudsEntity)
				.map(e -> (InfestationcloudsEntity) e).toList();
		// The spit makes exactly five clouds, each owned by the zlama, with base damage 1, no
		// pickup and no sound of its own.
		assertEquals(5, clouds.size());
		for (InfestationcloudsEntity cloud : clouds) {
			assertSame(zlama, cloud.getOwner());
			assertEquals(1, cloud.getBaseDamage());
			assertEquals(AbstractArrow.Pickup.DISALLOWED, cloud.pickup);
			assertTrue(cloud.isSilent());
		}
		assertFalse(data.get(ZlamaEntity.DATA_loading));
		// Loading ends at the spit and the cooldown starts at 29.
		assertEquals(29, data.get(ZlamaEntity.DATA_countdown2));

		// The clouds fly as arrows of the Zlama's; the cooldown holds the next wind-up off for 29 ticks.
		TestWorld.tick(level, 28);
		// Within those 28 ticks at least one arrow-type attack from the zlama reaches the player.
		assertTrue(attacks.stream().anyMatch(s -> s.m_7639_() == zlama && s.m_276093_(DamageTypes.ARROW)));
		// The wind-up flag stays on for the 28 ticks after the spit and goes off on the 29th, when
		// the cooldown of 29 runs out.
		assertTrue(data.get(ZlamaEntity.DATA_SET));
		level.tick();
		assertFalse(data.get(ZlamaEntity.DATA_SET));
	}
}
