/*
 * Checks what BiteProcedure does to a hit player: a fresh mob of each attacker type strikes a
 * fresh ServerPlayer through doHurtTarget. The tests then read back the INFESTATION length and
 * level, the food value, the shield early return, the latch flags, the hit sounds and the Zoat's
 * levitation. The INFESTATION table drives the loops, so a new attacker needs an entry there. A
 * last test runs a Zear bite on a ClientLevel to cover the client branch.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.entity.ZatEntity;
import net.mcreator.necroanimalict.entity.ZearEntity;
import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.init.NecroanimalictModItems;
import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

class BiteTest {
	/** INFESTATION ticks each attacker's hit gives (0: none), as BiteProcedure lists them. */
	static final Map<RegistryObject<? extends EntityType<?>>, Integer> INFESTATION = new LinkedHashMap<>();
	static {
		// Ticks mirror BiteProcedure, and LinkedHashMap keeps this order. The Zarrot has no entry
		// because its hit gives BLIND or INFESTATION at random, so it joins only the shield test,
		// where no effect at all is expected.
		INFESTATION.put(NecroanimalictModEntities.ZIG, 280);
		INFESTATION.put(NecroanimalictModEntities.ZHEEP, 280);
		INFESTATION.put(NecroanimalictModEntities.ZHICK, 50);
		INFESTATION.put(NecroanimalictModEntities.ZEAR, 150);
		INFESTATION.put(NecroanimalictModEntities.SCARRED_ZEAR, 150);
		INFESTATION.put(NecroanimalictModEntities.ZOW, 200);
		INFESTATION.put(NecroanimalictModEntities.ZORSE, 200);
		INFESTATION.put(NecroanimalictModEntities.ZOAT, 200);
		INFESTATION.put(NecroanimalictModEntities.ZLAMA, 0);
		INFESTATION.put(NecroanimalictModEntities.ZAT, 0);
		INFESTATION.put(NecroanimalictModEntities.ZOLF, 0);
		INFESTATION.put(NecroanimalictModEntities.ZOLPHIN, 0);
		INFESTATION.put(NecroanimalictModEntities.BONEMAN, 0);
	}

	static Mob mob(RegistryObject<? extends EntityType<?>> type, ServerLevel level) {
		// A new mob per call, so no data set by an earlier bite carries over.
		return (Mob) type.get().m_262496_(level, new BlockPos(1, 0, 0), MobSpawnType.COMMAND);
	}

	/** A fresh player at the origin, bitten once by a new mob of the type. */
	static ServerPlayer bitten(RegistryObject<? extends EntityType<?>> type, ServerLevel level, boolean blocking) {
		ServerPlayer player = TestWorld.player(level, 0.5, 0.5);
		// The shield test expects this item use to make the player count as blocking, which sends
		// BiteProcedure out before any effect is added.
		if (blocking)
			player.startUsingItem(new ItemStack(NecroanimalictModItems.ROTTENMEAT.get()), true);
		mob(type, level).doHurtTarget(player);
		return player;
	}

	@Test
	void eachMobsHitInfestsForItsLengthAndTheZlamaDrainsOneFood() {
		ServerLevel level = TestWorld.flat();
		INFESTATION.forEach((type, ticks) -> {
			ServerPlayer player = bitten(type, level, false);
			MobEffectInstance infestation = player.getEffect(NecroanimalictModMobEffects.INFESTATION.get());
			String who = type.getId().toString();
			// A missing effect counts as 0 ticks, so the 0 rows check that no INFESTATION is
			// given.
			assertEquals(ticks, infestation == null ? 0 : infestation.m_19557_(), who);
			if (infestation != null)
				assertEquals(0, infestation.m_19564_(), who);
			// A fresh player starts at 20 food, and only the Zlama takes one, giving 19.
			assertEquals(type == NecroanimalictModEntities.ZLAMA ? 19 : 20, player.m_36324_().m_38702_(), who);
		});
		ServerPlayer starving = TestWorld.player(level, 0.5, 0.5);
		// At 0 the drain is skipped, since it only subtracts from a non-zero value, so food stays
		// 0 rather than going to -1.
		starving.m_36324_().m_38705_(0);
		mob(NecroanimalictModEntities.ZLAMA, level).doHurtTarget(starving);
		assertEquals(0, starving.m_36324_().m_38702_());
	}

	@Test
	void aHitOnARaisedShieldGivesNoBiteEffects() {
		ServerLevel level = TestWorld.flat();
		// Copied so adding the Zarrot leaves the shared table alone.
		List<RegistryObject<? extends EntityType<?>>> types = new ArrayList<>(INFESTATION.keySet());
		types.add(NecroanimalictModEntities.ZARROT);
		for (RegistryObject<? extends EntityType<?>> type : types)
			assertEquals(List.of(), bitten(type, level, true).getActiveEffects(), type.getId().toString());
		ServerPlayer player = TestWorld.player(level, 0.5, 0.5);
		player.startUsingItem(new ItemStack(NecroanimalictModItems.ROTTENMEAT.get()), true);
		ZatEntity zat = (ZatEntity) mob(NecroanimalictModEntities.ZAT, level);
		ZolfEntity zolf = (ZolfEntity) mob(NecroanimalictModEntities.ZOLF, level);
		zat.doHurtTarget(player);
		zolf.doHurtTarget(player);
		// The latch writes come after the shield return, so a blocked Zat or Zolf stays unlatched.
		assertFalse(zat.m_20088_().m_135370_(ZatEntity.DATA_latched));
		assertFalse(zolf.m_20088_().m_135370_(ZolfEntity.DATA_latched));
	}

	@Test
	void hitSoundsPlayAtTheBittenPlayer() {
		Map<RegistryObject<? extends EntityType<?>>, String> sounds = Map.of(NecroanimalictModEntities.ZHICK, "minecraft:entity.player.hurt_sweet_berry_bush",
				NecroanimalictModEntities.ZEAR, "necroanimalict:zearhit", NecroanimalictModEntities.SCARRED_ZEAR, "necroanimalict:zearhit",
				NecroanimalictModEntities.ZOAT, "minecraft:entity.goat.ram_impact");
		ServerLevel level = TestWorld.flat();
		for (RegistryObject<? extends EntityType<?>> type : INFESTATION.keySet()) {
			level.sounds.clear();
			bitten(type, level, false);
			// Only NEUTRAL sounds at the player's spot count. The server branch plays at a block
			// position, so the expected point is the centre of block 0,0,0.
			List<String> hit = level.sounds.stream().filter(s -> s.contains("NEUTRAL") && s.contains("at 0.50,0.50,0.50")).toList();
			String expected = sounds.get(type);
			assertEquals(expected == null ? List.of() : List.of("playSound " + expected + " NEUTRAL vol=1.00 pitch=1.00 at 0.50,0.50,0.50"), hit, type.getId().toString());
		}
	}

	@Test
	void theZoatLiftsForEightTicksLessTenPerKnockbackResistance() {
		ServerLevel level = TestWorld.flat();
		for (double resistance : new double[] {0, 0.5}) {
			ServerPlayer player = TestWorld.player(level, 0.5, 0.5);
			player.m_21051_(Attributes.f_22278_).setBaseValue(resistance);
			mob(NecroanimalictModEntities.ZOAT, level).doHurtTarget(player);
			MobEffectInstance levitation = player.getEffect(MobEffects.f_19620_);
			// Levitation lasts (int)(8 - resistance * 10) ticks: 8 - 0 = 8 and 8 - 5 = 3.
			assertEquals(resistance == 0 ? 8 : 3, levitation.m_19557_());
			assertEquals(15, levitation.m_19564_());
		}
	}

	@Test
	void onTheClientAZearHitPlaysALocalSoundAndInfestsNothing() {
		TestWorld.flat();
		ClientLevel level = new ClientLevel();
		Sheep sheep = EntityType.f_20520_.m_20615_(level);
		ZearEntity zear = NecroanimalictModEntities.ZEAR.get().m_20615_(level);
		level.addFreshEntity(sheep);
		level.addFreshEntity(zear);
		// On a ClientLevel the procedure takes the local-sound path at the sheep's position 0,0,0,
		// and every effect add is skipped on the client, so the sheep gets no INFESTATION.
		zear.doHurtTarget(sheep);
		assertEquals(List.of("playLocalSound necroanimalict:zearhit NEUTRAL vol=1.00 pitch=1.00 at 0.00,0.00,0.00"), level.sounds);
		assertNull(sheep.getEffect(NecroanimalictModMobEffects.INFESTATION.get()));
	}
}
