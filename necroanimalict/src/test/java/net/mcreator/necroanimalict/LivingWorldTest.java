/*
 * Checks, in flat worlds from TestWorld, how the mod's harmful effects act on living things:
 * infestation bites and hunger loss, the infestationing potion, confusion's head turns, and the
 * registered category and colour of seven effects. Random outcomes are sampled over many ticks and
 * held to wide bands, not exact counts. Attacks are caught by listeners that bites adds to the
 * Forge event bus; the shown code never removes them, so each one filters on the entity it was
 * made for.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.entity.ZowEntity;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.registries.ForgeRegistries;

class LivingWorldTest {
	/**
	 * Damage type that the bites listener requires on every attack; the raw cast where it is used
	 * is needed because the key is held with a wildcard type.
	 */
	static final ResourceKey<?> MAGGOTBITES = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("necroanimalict:maggotbites"));

	/** The amounts of every attack on the entity, all checked to be maggot bites. */
	static List<Float> bites(LivingEntity entity) {
		List<Float> amounts = new ArrayList<>();
		// Must be added before any tick so no attack is missed; an attack with any other damage
		// type fails the test from inside the listener.
		MinecraftForge.EVENT_BUS.addListener(LivingAttackEvent.class, e -> {
			if (e.getEntity() == entity) {
				assertTrue(e.getSource().m_276093_((ResourceKey) MAGGOTBITES));
				amounts.add(e.getAmount());
			}
		});
		return amounts;
	}

	@Test
	void infestationBitesTheLivingAtTheOddsOfMissingHealthAndSparesTheUndead() {
		ServerLevel level = TestWorld.flat();
		Sheep sheep = EntityType.f_20520_.m_262496_(level, BlockPos.ZERO, MobSpawnType.COMMAND);
		ZowEntity undead = TestWorld.spawn(NecroanimalictModEntities.ZOW, level, 4, 4);
		for (LivingEntity living : List.of(sheep, undead)) {
			living.m_21051_(Attributes.f_22276_).setBaseValue(1000);
			// The effect lasts 100000 ticks, longer than the 10000 ticks the test runs, so it
			// never runs out mid-sample.
			living.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 100000, 0));
		}
		List<Float> bites = bites(sheep), undeadBites = bites(undead);
		for (int i = 0; i < 10000; i++) {
			// Health is put back to 500 before every tick so that each of the 10000 tries has the
			// same odds.
			sheep.setHealth(500);
			undead.setHealth(500);
			level.tick();
		}
		assertEquals(List.of(), undeadBites);
		// (0.003 + 500 / 200) / 125 = 0.02 for 3 damage and (0.0005 + 2.5) / 200 = 0.0125 for 1.
		long big = bites.stream().filter(a -> a == 3).count(), small = bites.stream().filter(a -> a == 1).count();
		// At 0.02 per tick, 10000 ticks expect 200 three-damage bites; at 0.0125 they expect 125
		// one-damage bites, and the bands leave room for chance.
		assertTrue(big > 120 && big < 280, "3-damage bites " + big);
		assertTrue(small > 75 && small < 175, "1-damage bites " + small);
		// Together the two sizes must account for every bite, so a bite of any other amount fails.
		assertEquals(big + small, bites.size());
	}

	@Test
	void infestationStarvesAWoundedPlayerAndSparesAHealthyOne() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer wounded = TestWorld.player(level, 0, 0), healthy = TestWorld.player(level, 2, 0), starving = TestWorld.player(level, 4, 0);
		for (ServerPlayer p : List.of(wounded, healthy, starving)) {
			// Every player is fed to 20 first, and the 300-tick effect outlasts the 200 ticks run,
			// so the effect is active throughout.
			p.m_36324_().eat(20, 1);
			p.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 300, 0));
		}
		// The wounded and starving players are set to health 7; the healthy one keeps its full
		// health.
		wounded.setHealth(7);
		starving.setHealth(7);
		starving.m_36324_().m_38705_(0);
		TestWorld.tick(level, 200);
		assertTrue(wounded.m_36324_().m_38702_() < 20);
		assertEquals(0, starving.m_36324_().m_38702_());
		assertEquals(20, healthy.m_36324_().m_38702_());
		// The healthy player keeps 20 on the first value, but its saturation is used up to 0.
		assertEquals(0, healthy.m_36324_().getSaturationLevel());
	}

	@Test
	void theInfestationingPotionHoldsInfestationFor1500Ticks() {
		// Called only for its setup; the level it returns is not needed here.
		TestWorld.flat();
		Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation("necroanimalict:infestationing"));
		MobEffectInstance effect = potion.getEffects().get(0);
		assertEquals(NecroanimalictModMobEffects.INFESTATION.get(), effect.m_19544_());
		assertEquals(1500, effect.m_19557_());
	}

	@Test
	void confusionTurnsTheHeadTowardRandomPointsAboutOneTickInFive() {
		ServerLevel level = TestWorld.flat();
		ServerPlayer player = TestWorld.player(level, 0, 0);
		player.m_7292_(new MobEffectInstance(NecroanimalictModMobEffects.CONFUSION.get(), 100000, 0));
		int turns = 0;
		for (int i = 0; i < 1000; i++) {
			// The yaw is read before each tick so that any change made during the tick counts as
			// one turn.
			float before = player.m_146908_();
			level.tick();
			if (player.m_146908_() != before) {
				turns++;
				// Every point has coordinates 1 to 100, so from the origin the head turns between south and east.
				assertTrue(player.m_146908_() >= -90 && player.m_146908_() <= 0, "yaw " + player.m_146908_());
			}
		}
		// One tick in five over 1000 ticks expects about 200 turns; 140 to 260 allows for chance.
		assertTrue(turns > 140 && turns < 260, "turns " + turns);
	}

	@Test
	void theSevenEffectsStandUnderTheirIdsWithCategoryAndColour() {
		TestWorld.flat();
		// Colours are signed ints so that they compare equal to the boxed values getColor returns.
		Map<String, Integer> colours = Map.of("infestation", -8685795, "confusion", -15540225, "rewired", -1, "tunedneck", -9361111, "blind", -13421773,
				"wonderworld", -11534563, "stupid", -15908849);
		// Map.of gives no fixed order, which does not matter since each id is checked on its own,
		// with the id labelling any failure.
		for (String id : colours.keySet()) {
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("necroanimalict", id));
			assertEquals(MobEffectCategory.HARMFUL, effect.getCategory(), id);
			assertEquals(colours.get(id), effect.getColor(), id);
		}
	}
}
