package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

class ZarrotTest {
	private static int data(ZarrotEntity bird, EntityDataAccessor<Integer> key) {
		return bird.m_20088_().m_135370_(key);
	}

	private static int state(ZarrotEntity bird) {
		return data(bird, ZarrotEntity.DATA_FlightState);
	}

	private static ZarrotEntity zarrot(ServerLevel level, int x, int z) {
		return TestWorld.spawn(NecroanimalictModEntities.ZARROT, level, x, z);
	}

	/** Degrees round the anchor the procedures keep (the patrol point, or the target, at orbit height). */
	private static double bearing(ZarrotEntity bird) {
		CompoundTag memory = bird.getPersistentData();
		return Math.toDegrees(Math.atan2(bird.m_20189_() - memory.m_128459_("ZarrotAnchorZ"), bird.m_20185_() - memory.m_128459_("ZarrotAnchorX")));
	}

	@Test
	void aloneItFliesWithoutGravityAndOrbitsAtCruiseSpeed() {
		ServerLevel level = TestWorld.flat();
		ZarrotEntity bird = zarrot(level, 0, 0);
		double turned = 0;
		for (int t = 1; t <= 600; t++) {
			Vec3 from = bird.m_20182_();
			double bearing = bearing(bird);
			level.tick();
			assertTrue(bird.m_20068_() && !bird.m_20096_(), "not flying at tick " + t);
			assertEquals(0, state(bird));
			// Each tick it moves exactly its cruise speed of 0.32 (the flying-speed attribute over 0.32 is 1).
			assertEquals(0.32, bird.m_20182_().m_82554_(from), 1e-4, "step at tick " + t);
			if (t > 150) {
				// The anchor stands 16 to 24 above the floor, and the aim bobs 1.2 about it.
				assertTrue(bird.m_20186_() > 10 && bird.m_20186_() < 30, "height " + bird.m_20186_());
				turned += Mth.m_14177_((float) (bearing(bird) - bearing));
			}
		}
		// An orbit of radius 8 to 14 at 0.32 a tick lasts 160 to 280 ticks: in 450 it goes round its anchor at least once.
		assertTrue(Math.abs(turned) > 360, "turned " + turned);
	}

	@Test
	void itTargetsAPlayerClimbsAboveItDivesAndBitesThenClimbsAway() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 0, 0);
		ZarrotEntity bird = zarrot(level, 6, 4);
		List<Integer> statesAtBites = new ArrayList<>();
		MinecraftForge.EVENT_BUS.addListener(LivingAttackEvent.class, e -> {
			if (e.getEntity() == player && e.getSource().m_7639_() == bird)
				statesAtBites.add(state(bird));
		});
		// The first scan comes within 20 ticks (the countdown starts at the id mod 20).
		TestWorld.tick(level, 20);
		assertSame(player, bird.m_5448_());
		// The first dive, from the take-off, misses; most later ones hit (in 400 runs the first bite came by tick 800).
		for (int t = 0; t < 1500 && statesAtBites.isEmpty(); t++) {
			int before = state(bird);
			level.tick();
			assertTrue(bird.m_20068_() && !bird.m_20096_(), "not flying");
			// A dive starts only 7 above the target's eyes; this tick's dive step is 0.5.
			if (before == 0 && state(bird) == 1)
				assertTrue(bird.m_20186_() - player.m_20188_() >= 6.49, "dive from " + bird.m_20186_());
		}
		assertEquals(List.of(1), statesAtBites, "one bite, while diving");
		assertEquals(2, state(bird));
		assertTrue(player.m_21223_() < 20);
		// The climb ends after at most 40 ticks.
		TestWorld.tick(level, 40);
		assertEquals(0, state(bird));
	}

	@Test
	void itEscapesFromUnderACanopyOfBlocks() {
		ServerLevel level = TestWorld.flat();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				level.setBlock(new BlockPos(x, 3, z), Blocks.f_50069_.m_49966_());
		ZarrotEntity bird = zarrot(level, 0, 0);
		CompoundTag memory = bird.getPersistentData();
		for (int t = 0; t < 300 && bird.m_20186_() < 4; t++) {
			level.tick();
			assertTrue(level.m_45756_(bird, bird.m_20191_()), "in the blocks at " + bird.m_20182_());
		}
		assertTrue(bird.m_20186_() >= 4, "still under the canopy at " + bird.m_20182_());
		assertTrue(memory.m_128451_("ZarrotEscapeSearches") > 0);
		// The route ends clearance (4) above its open-sky cell, and the escape with it.
		TestWorld.tick(level, 40);
		assertFalse(memory.m_128471_("ZarrotEscapeActive"));
	}

	@Test
	void itTakesNoFallDamageAndRefusesFallHurtsBeforeTheAttack() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 0, 0);
		ZarrotEntity bird = zarrot(level, 2, 0);
		List<DamageSource> attacks = new ArrayList<>();
		MinecraftForge.EVENT_BUS.addListener(LivingAttackEvent.class, e -> {
			if (e.getEntity() == bird)
				attacks.add(e.getSource());
		});
		DamageSource fall = Entity.damageSource(level, "fall", null);
		assertFalse(bird.m_142535_(30, 1, fall));
		assertFalse(bird.m_6469_(fall, 5));
		assertEquals(20, bird.m_21223_());
		assertTrue(attacks.isEmpty());
		// Another type goes through.
		DamageSource hit = Entity.damageSource(level, "mob_attack", player);
		assertTrue(bird.m_6469_(hit, 5));
		assertEquals(15, bird.m_21223_());
		assertEquals(List.of(hit), attacks);
	}

	@Test
	void flightStateDataWatchesThenDivesAndADamagedOrTargetlessDiveClimbs() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 0, 0);
		ZarrotEntity bird = zarrot(level, 2, 0);
		level.tick();
		assertEquals(-1, data(bird, ZarrotEntity.DATA_VisualTarget));
		bird.m_6710_(player);
		bird.getPersistentData().m_128405_("ZarrotCooldown", 0);
		bird.m_20088_().m_135381_(ZarrotEntity.DATA_DiveSpinRate, 0);
		// Rising 0.32 a tick from the floor, it starts watching on the first tick it is 7 above the target's eyes; 12 on, it dives.
		List<Integer> watched = new ArrayList<>();
		for (int t = 0; t < 60 && state(bird) == 0; t++) {
			double above = bird.m_20186_() - player.m_20188_();
			level.tick();
			int watch = data(bird, ZarrotEntity.DATA_WatchTicks);
			assertEquals(watch > 0 || state(bird) == 1 ? player.m_19879_() : -1, data(bird, ZarrotEntity.DATA_VisualTarget));
			if (watch > 0)
				watched.add(watch);
			if (watch == 1)
				assertTrue(above >= 7 && above < 7.33, "first watched from " + above);
		}
		assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), watched);
		assertEquals(1, state(bird));
		assertEquals(player.m_19879_(), data(bird, ZarrotEntity.DATA_VisualTarget));
		assertEquals(0, data(bird, ZarrotEntity.DATA_WatchTicks));
		assertEquals(18, data(bird, ZarrotEntity.DATA_DiveSpinRate));
		// Hurt while diving, it climbs, and returns to its orbit after 35 to 40 ticks.
		bird.m_6469_(Entity.damageSource(level, "mob_attack", player), 1);
		level.tick();
		assertEquals(2, state(bird));
		assertEquals(-1, data(bird, ZarrotEntity.DATA_VisualTarget));
		int climbed = 0;
		for (; climbed < 41 && state(bird) == 2; climbed++)
			level.tick();
		assertTrue(climbed >= 35 && climbed <= 40, "climbed " + climbed);
		assertEquals(0, state(bird));
		// A dive without a target turns into a climb at once.
		ServerLevel empty = TestWorld.flat();
		ZarrotEntity lone = zarrot(empty, 0, 0);
		empty.tick();
		lone.m_20088_().m_135381_(ZarrotEntity.DATA_FlightState, 1);
		empty.tick();
		assertEquals(2, state(lone));
	}

	@Test
	void itsBiteGivesBlindOrInfestationFor130Ticks() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 0, 0);
		ZarrotEntity bird = zarrot(level, 1, 0);
		MobEffect blind = NecroanimalictModMobEffects.BLIND.get(), infestation = NecroanimalictModMobEffects.INFESTATION.get();
		int blinded = 0;
		for (int i = 0; i < 400; i++) {
			player.removeEffect(blind);
			player.removeEffect(infestation);
			player.setHealth(20);
			bird.doHurtTarget(player);
			MobEffectInstance b = player.getEffect(blind), inf = player.getEffect(infestation);
			assertTrue((b == null) != (inf == null), "exactly one effect per bite");
			MobEffectInstance given = b != null ? b : inf;
			assertEquals(130, given.m_19557_());
			assertEquals(0, given.m_19564_());
			if (b != null)
				blinded++;
		}
		// Half and half: 200 +- 10 (sd); 70 away is 7 sd.
		assertTrue(blinded > 130 && blinded < 270, "blinded " + blinded);
	}
}
