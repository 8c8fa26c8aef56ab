package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.mcreator.necroanimalict.entity.ZatEntity;
import net.mcreator.necroanimalict.entity.ZoatEntity;
import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.mcreator.necroanimalict.entity.ZolphinEntity;
import net.mcreator.necroanimalict.entity.ZorseEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.RegistryObject;

/** The Zat, Zorse, Zoat, Zolphin, Zolf and Boneman, each made by its registered type as a summon does. */
class MobsBTest {
	/** A player with 1000 health and no knockback, so that a long fight neither ends it nor pushes it off the floor. */
	private static ServerPlayer sturdyPlayer(ServerLevel level, double x, double z) {
		ServerPlayer player = TestWorld.player(level, x, z);
		player.m_21051_(Attributes.f_22276_).setBaseValue(1000);
		player.setHealth(1000);
		player.m_21051_(Attributes.f_22278_).setBaseValue(1);
		return player;
	}

	/** Spawned with the values of its createAttributes, it takes the player as its target and hurts it. */
	private static <T extends Mob> T fightsThePlayer(ServerLevel level, ServerPlayer player, RegistryObject<EntityType<T>> type, AttributeSupplier.Builder attributes, int x,
			int z) {
		T mob = TestWorld.spawn(type, level, x, z);
		attributes.m_22265_().values().forEach((attribute, value) -> assertEquals(value, mob.m_21051_(attribute).getBaseValue(), 1e-9, type.getId() + " " + attribute));
		for (int i = 0; i < 400 && player.m_21223_() == 1000; i++)
			level.tick();
		assertSame(player, mob.m_5448_(), type.getId() + " target");
		assertTrue(player.m_21223_() < 1000, type.getId() + " never hurt the player");
		return mob;
	}

	/** Values set on the mob come back in a fresh entity of its type loaded from its save. */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> void roundTrips(RegistryObject<EntityType<T>> type, T mob, Map<EntityDataAccessor<?>, Object> values) {
		values.forEach((key, value) -> mob.m_20088_().m_135381_((EntityDataAccessor<Object>) key, value));
		T copy = type.get().m_20615_(mob.m_9236_());
		copy.m_20258_(mob.m_20240_(new CompoundTag()));
		values.forEach((key, value) -> assertEquals(value, copy.m_20088_().m_135370_(key), type.getId() + " " + value));
	}

	/** Over some ticks the ambient (and step) sounds were heard; a hit plays the hurt sound, a death the death sound. */
	private static void asksForItsSounds(ServerLevel level, Mob mob, Entity attacker, String hurt, String death, String... heard) {
		TestWorld.tick(level, 300);
		for (String id : heard)
			assertTrue(level.sounds.stream().anyMatch(s -> s.startsWith("playSound " + id + " ")), id + " not heard in " + level.sounds);
		assertTrue(mob.m_6469_(Entity.damageSource(level, "player_attack", attacker), 1));
		assertTrue(lastSound(level).startsWith("playSound " + hurt + " "), lastSound(level));
		mob.m_6469_(Entity.damageSource(level, "player_attack", attacker), 10000);
		assertFalse(mob.m_6084_());
		assertTrue(lastSound(level).startsWith("playSound " + death + " "), lastSound(level));
	}

	private static String lastSound(ServerLevel level) {
		return level.sounds.get(level.sounds.size() - 1);
	}

	/** Maggot bites on the victim by the biter. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static List<Float> maggotBites(Entity victim, Entity biter) {
		List<Float> amounts = new ArrayList<>();
		MinecraftForge.EVENT_BUS.addListener(LivingAttackEvent.class, e -> {
			if (e.getEntity() == victim && e.getSource().m_276093_((ResourceKey) LivingWorldTest.MAGGOTBITES)) {
				assertSame(biter, e.getSource().m_7639_());
				amounts.add(e.getAmount());
			}
		});
		return amounts;
	}

	/**
	 * The Zat's and the Zolf's shared tick: once its bite latched it onto the player, it clings at the player's whole-number
	 * point, bites with maggots on about one tick in twenty (with its sound) for its attack damage, refuses fall damage,
	 * and lets go when the player dies.
	 */
	private static void latchesAndBites(ServerLevel level, ServerPlayer player, Mob mob, EntityDataAccessor<Boolean> latched, EntityDataAccessor<String> uuid,
			EntityDataAccessor<Integer> px, EntityDataAccessor<Integer> py, EntityDataAccessor<Integer> pz, String biteSound, float damage) {
		assertTrue(mob.m_20088_().m_135370_(latched));
		assertEquals(player.m_20149_(), mob.m_20088_().m_135370_(uuid));
		List<Float> bites = maggotBites(player, mob);
		int soundsBefore = (int) level.sounds.stream().filter(s -> s.startsWith("playSound " + biteSound + " ")).count();
		for (int i = 0; i < 1000; i++) {
			level.tick();
			assertEquals((int) (player.m_20185_() - 0.2), mob.m_20088_().m_135370_(px));
			int y = mob.m_20088_().m_135370_(py);
			assertTrue(y == (int) (player.m_20186_() + player.m_20206_() / 2) || y == (int) (player.m_20186_() + player.m_20206_() * 0.55), "y " + y);
			assertEquals((int) (player.m_20189_() - 0.2), mob.m_20088_().m_135370_(pz));
			// Put there by the tick procedure, then moved for one tick by its own AI.
			assertTrue(Math.hypot(mob.m_20185_() - mob.m_20088_().m_135370_(px), mob.m_20189_() - mob.m_20088_().m_135370_(pz)) < 0.5, "clings " + mob.m_20182_());
		}
		// 1000 ticks at 1 in 20: about 50 bites.
		assertTrue(bites.size() > 20 && bites.size() < 85, "bites " + bites.size());
		assertTrue(bites.stream().allMatch(a -> a == damage), "amounts " + bites);
		assertEquals(bites.size(), level.sounds.stream().filter(s -> s.startsWith("playSound " + biteSound + " ")).count() - soundsBefore);
		float health = mob.m_21223_();
		assertFalse(mob.m_6469_(Entity.damageSource(level, "fall", null), 5));
		assertEquals(health, mob.m_21223_());
		player.m_6469_(Entity.damageSource(level, "generic", null), 10000);
		level.tick();
		assertFalse(mob.m_20088_().m_135370_(latched));
		assertEquals("empty", mob.m_20088_().m_135370_(uuid));
	}

	@Test
	void zatLatchesOntoThePlayerAndBitesWithMaggots() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = sturdyPlayer(level, 3.7, -2.4);
		ZatEntity zat = fightsThePlayer(level, player, NecroanimalictModEntities.ZAT, ZatEntity.createAttributes(), -4, -2);
		latchesAndBites(level, player, zat, ZatEntity.DATA_latched, ZatEntity.DATA_UUID_la, ZatEntity.DATA_currentpx, ZatEntity.DATA_currentpy, ZatEntity.DATA_currentpz,
				"minecraft:entity.cat.hiss", 2);
		roundTrips(NecroanimalictModEntities.ZAT, zat, Map.of(ZatEntity.DATA_latched, true, ZatEntity.DATA_currentpx, 7, ZatEntity.DATA_currentpy, -3,
				ZatEntity.DATA_currentpz, 11, ZatEntity.DATA_UUID_la, UUID.randomUUID().toString()));
		asksForItsSounds(level, zat, player, "necroanimalict:zathurt", "necroanimalict:zathurt", "necroanimalict:zatmeaow");
	}

	@Test
	void zolfLatchesOntoThePlayerAndBitesWithMaggots() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = sturdyPlayer(level, 3.7, -2.4);
		ZolfEntity zolf = fightsThePlayer(level, player, NecroanimalictModEntities.ZOLF, ZolfEntity.createAttributes(), -4, -2);
		latchesAndBites(level, player, zolf, ZolfEntity.DATA_latched, ZolfEntity.DATA_UUID_la, ZolfEntity.DATA_currentpx, ZolfEntity.DATA_currentpy,
				ZolfEntity.DATA_currentpz, "necroanimalict:zolfbite", 3);
		roundTrips(NecroanimalictModEntities.ZOLF, zolf, Map.of(ZolfEntity.DATA_latched, true, ZolfEntity.DATA_currentpx, 7, ZolfEntity.DATA_currentpy, -3,
				ZolfEntity.DATA_currentpz, 11, ZolfEntity.DATA_UUID_la, UUID.randomUUID().toString()));
		asksForItsSounds(level, zolf, player, "necroanimalict:zolfhurt", "necroanimalict:wolfdeath", "necroanimalict:wolfambt", "minecraft:entity.wolf.step");
	}

	@Test
	void bonemanFightsAndReleasesTheDogsItStillCarriesOnDeath() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = sturdyPlayer(level, 3.5, 0.5);
		BonemanEntity boneman = fightsThePlayer(level, player, NecroanimalictModEntities.BONEMAN, BonemanEntity.createAttributes(), -3, 0);
		// sit 2 is neither 0 nor 1, so it neither sits nor launches again: it dies with the two dogs set here.
		roundTrips(NecroanimalictModEntities.BONEMAN, boneman, Map.of(BonemanEntity.DATA_sit, 2, BonemanEntity.DATA_dura, 9, BonemanEntity.DATA_cooldown, 17,
				BonemanEntity.DATA_yes, true, BonemanEntity.DATA_dogs, 2));
		int zolfs = zolfs(level).size();
		asksForItsSounds(level, boneman, player, "minecraft:entity.husk.hurt", "minecraft:entity.husk.death", "minecraft:entity.husk.ambient",
				"minecraft:entity.husk.step");
		List<ZolfEntity> released = zolfs(level).subList(zolfs, zolfs(level).size());
		assertEquals(2, released.size());
		BlockPos at = BlockPos.m_274561_(boneman.m_20185_(), boneman.m_20186_(), boneman.m_20189_());
		for (ZolfEntity zolf : released) {
			assertEquals(new Vec3(at.m_123341_() + 0.5, at.m_123342_(), at.m_123343_() + 0.5), zolf.m_20182_());
			assertEquals(Vec3.f_82478_, zolf.m_20184_());
		}
	}

	private static List<ZolfEntity> zolfs(ServerLevel level) {
		return level.entities.stream().filter(e -> e instanceof ZolfEntity).map(e -> (ZolfEntity) e).toList();
	}

	@Test
	void bonemanSitsAndLaunchesADogAtAFarTargetInSight() {
		// Walled in, the target is out of sight: the boneman never sits.
		ServerLevel walled = TestWorld.flat();
		TestWorld.walledIn(walled, 4, 7);
		sturdyPlayer(walled, 4.5, 7.5);
		BonemanEntity blind = TestWorld.spawn(NecroanimalictModEntities.BONEMAN, walled, -3, 0);
		TestWorld.tick(walled, 40);
		assertFalse(blind.m_20088_().m_135370_(BonemanEntity.DATA_yes));
		assertEquals(0, blind.m_20088_().m_135370_(BonemanEntity.DATA_sit));

		ServerLevel level = TestWorld.flat();
		ServerPlayer player = sturdyPlayer(level, 4.5, 7.5);
		BonemanEntity boneman = TestWorld.spawn(NecroanimalictModEntities.BONEMAN, level, -3, 0);
		// Targeted at once, so no stroll can bring it within 8 blocks before it sees the player.
		boneman.m_6710_(player);
		for (int i = 0; i < 300 && boneman.m_20088_().m_135370_(BonemanEntity.DATA_sit) == 0; i++)
			level.tick();
		assertEquals(1, boneman.m_20088_().m_135370_(BonemanEntity.DATA_sit));
		assertEquals(14, boneman.m_20088_().m_135370_(BonemanEntity.DATA_dura));
		assertTrue(boneman.m_20182_().m_82554_(player.m_20182_()) > 8);
		MobEffectInstance slow = boneman.getEffect(MobEffects.f_19597_);
		assertEquals(20, slow.m_19564_());
		assertEquals(12, slow.m_19557_());
		// dura counts 14 down to 2 in 12 ticks; then a Zolf comes out and is launched in the same tick.
		TestWorld.tick(level, 11);
		assertEquals(3, boneman.m_20088_().m_135370_(BonemanEntity.DATA_dogs));
		assertEquals(List.of(), zolfs(level));
		level.tick();
		assertEquals(2, boneman.m_20088_().m_135370_(BonemanEntity.DATA_dogs));
		assertEquals(0, boneman.m_20088_().m_135370_(BonemanEntity.DATA_sit));
		assertEquals(0, boneman.m_20088_().m_135370_(BonemanEntity.DATA_dura));
		assertEquals(40, boneman.m_20088_().m_135370_(BonemanEntity.DATA_cooldown));
		assertEquals(1, zolfs(level).size());
		ZolfEntity dog = zolfs(level).get(0);
		double distance = boneman.m_20182_().m_82554_(player.m_20182_());
		assertEquals(0.6, dog.m_20184_().f_82480_, 1e-9);
		assertEquals((player.m_20185_() - dog.m_20185_()) / distance * 2.5, dog.m_20184_().f_82479_, 0.05);
		assertEquals((player.m_20189_() - dog.m_20189_()) / distance * 2.5, dog.m_20184_().f_82481_, 0.05);
		// The armour modifier follows the dogs left: 3.5 + 3.5 * 2.
		assertEquals(10.5, boneman.m_21133_(Attributes.f_22284_), 1e-9);
	}

	@Test
	void zoatFightsSavesItsDataAndRunsTheZowTick() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = sturdyPlayer(level, 3.5, 0.5);
		ZoatEntity zoat = fightsThePlayer(level, player, NecroanimalictModEntities.ZOAT, ZoatEntity.createAttributes(), -3, 0);
		// ZowOnEntityTickUpdateProcedure gives it the knock modifier; the acceleration is the Zow's alone.
		assertTrue(zoat.m_21051_(Attributes.f_22282_).m_22109_(new AttributeModifier(UUID.fromString("b8398428-9dec-380c-80d4-01d4bcc95143"), "necroanimalict:knock", 1,
				AttributeModifier.Operation.MULTIPLY_BASE)));
		roundTrips(NecroanimalictModEntities.ZOAT, zoat, Map.of(ZoatEntity.DATA_slump, true, ZoatEntity.DATA_acceraion, 7));
		asksForItsSounds(level, zoat, player, "necroanimalict:zoathurt", "necroanimalict:zoatdies", "necroanimalict:zoatambt", "minecraft:entity.goat.step");
	}

	@Test
	void aboutOneZoatInFourSpawnsSlumped() {
		ServerLevel level = TestWorld.flat();
		int slumped = 0;
		for (int i = 0; i < 400; i++)
			if (TestWorld.spawn(NecroanimalictModEntities.ZOAT, level, 0, 0).m_20088_().m_135370_(ZoatEntity.DATA_slump))
				slumped++;
		assertTrue(slumped > 55 && slumped < 145, "slumped " + slumped);
	}

	@Test
	void zorseFightsAndItsBiteInfests() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = sturdyPlayer(level, 3.5, 0.5);
		ZorseEntity zorse = fightsThePlayer(level, player, NecroanimalictModEntities.ZORSE, ZorseEntity.createAttributes(), -3, 0);
		// BiteProcedure infests whatever a Zorse hits, for 200 ticks.
		MobEffectInstance infestation = player.getEffect(NecroanimalictModMobEffects.INFESTATION.get());
		assertNotNull(infestation);
		assertEquals(200, infestation.m_19557_());
		assertEquals(0, infestation.m_19564_());
		// It has no sounds of its own: a Monster's hurt and death sounds play.
		asksForItsSounds(level, zorse, player, "minecraft:entity.hostile.hurt", "minecraft:entity.hostile.death");
	}

	@Test
	void zolphinSwimsToThePlayerAndBites() {
		ServerLevel level = TestWorld.flat();
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				for (int y = 0; y <= 3; y++)
					level.setBlock(new BlockPos(x, y, z), Blocks.f_49990_.m_49966_());
		// It may spawn where the block and the one above are water.
		assertTrue(SpawnPlacements.checkSpawnRules(NecroanimalictModEntities.ZOLPHIN.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 2, 0), null));
		assertFalse(SpawnPlacements.checkSpawnRules(NecroanimalictModEntities.ZOLPHIN.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 3, 0), null));
		assertFalse(SpawnPlacements.checkSpawnRules(NecroanimalictModEntities.ZOLPHIN.get(), level, MobSpawnType.NATURAL, new BlockPos(12, 0, 0), null));
		ServerPlayer player = sturdyPlayer(level, 4.5, 0.5);
		ZolphinEntity zolphin = fightsThePlayer(level, player, NecroanimalictModEntities.ZOLPHIN, ZolphinEntity.createAttributes(), -4, 0);
		asksForItsSounds(level, zolphin, player, "minecraft:entity.dolphin.hurt", "minecraft:entity.dolphin.hurt", "minecraft:entity.dolphin.ambient");
	}
}
