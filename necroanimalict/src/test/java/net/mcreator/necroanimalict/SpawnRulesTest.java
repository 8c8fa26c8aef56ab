/*
 * Checks where the mod's mobs pass SpawnPlacements.checkSpawnRules for a natural spawn: build lays
 * a row of columns, allows checks one column's spawn spot, and each test compares what passes with
 * RULES or with its own assertions. The levels differ by test: a flat overworld at skyBrightness 7
 * and 8, one keyed the_nether at 0, and for the Zarrot, Peaceful difficulty.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;

class SpawnRulesTest {
	/**
	 * Entries read column@skyBrightness: here open grass passes only at 7, while roofed grass
	 * passes at both 7 and 8.
	 */
	static final Set<String> ZIG_RULE = Set.of("open grass@7", "roofed grass@7", "roofed grass@8");
	static final Set<String> ZEAR_RULE = Set.of("open stone@7", "roofed stone@7", "roofed stone@8", "roofed deepslate@7", "roofed deepslate@8");
	static final Set<String> IN_WATER = Set.of("water@7", "water@8");
	/** Where each mob may spawn naturally, by the condition its init() registers. */
	static final Map<RegistryObject<? extends EntityType<?>>, Set<String>> RULES = new LinkedHashMap<>();
	static {
		// Eleven types share ZIG_RULE; ZARROT has no entry in RULES and is checked by the last
		// test instead.
		for (RegistryObject<? extends EntityType<?>> type : List.of(NecroanimalictModEntities.ZIG, NecroanimalictModEntities.ZOW,
				NecroanimalictModEntities.ZHEEP, NecroanimalictModEntities.ZHICK, NecroanimalictModEntities.ZEAR, NecroanimalictModEntities.ZLAMA,
				NecroanimalictModEntities.ZAT, NecroanimalictModEntities.ZORSE, NecroanimalictModEntities.ZOAT, NecroanimalictModEntities.ZOLF,
				NecroanimalictModEntities.BONEMAN))
			RULES.put(type, ZIG_RULE);
		RULES.put(NecroanimalictModEntities.SCARRED_ZEAR, ZEAR_RULE);
		RULES.put(NecroanimalictModEntities.ZOLPHIN, IN_WATER);
	}
	/** Columns at x = 2 * index, the spawn spot at y = 0; "roofed" ones have stone at y = 3 (no sky light), water fills y = 0 (and 1 when not shallow). */
	static final String[] COLUMNS = {"open grass", "roofed grass", "open stone", "roofed stone", "roofed deepslate", "water", "shallow water", "roofed air"};

	static void build(ServerLevel level) {
		// Indexed like COLUMNS; the three AIR entries overwrite the grass floor TestWorld.flat
		// lays at y = -1, so the water, shallow water and roofed air columns have no solid block
		// beneath the spawn spot.
		Block[] below = {Blocks.GRASS_BLOCK, Blocks.GRASS_BLOCK, Blocks.f_50069_, Blocks.f_50069_, Blocks.f_152550_, Blocks.AIR, Blocks.AIR, Blocks.AIR};
		for (int i = 0; i < COLUMNS.length; i++) {
			level.setBlock(new BlockPos(2 * i, -1, 0), below[i].m_49966_());
			// Matches the four roofed columns, putting a block at y = 3 above their spawn spot.
			if (COLUMNS[i].startsWith("roofed"))
				level.setBlock(new BlockPos(2 * i, 3, 0), Blocks.f_50069_.m_49966_());
			if (COLUMNS[i].contains("water"))
				level.setBlock(new BlockPos(2 * i, 0, 0), Blocks.f_49990_.m_49966_());
			// Only the plain water column gets a second layer; shallow water stays one block deep.
			if (COLUMNS[i].equals("water"))
				level.setBlock(new BlockPos(2 * i, 1, 0), Blocks.f_49990_.m_49966_());
		}
	}

	static boolean allows(RegistryObject<? extends EntityType<?>> type, ServerLevel level, String column) {
		// A column name not in COLUMNS makes indexOf give -1 and x = -2, outside the built row.
		// The random source comes from x alone, so a column is checked with the same one at each
		// brightness.
		int x = 2 * List.of(COLUMNS).indexOf(column);
		return SpawnPlacements.checkSpawnRules(type.get(), level, MobSpawnType.NATURAL, new BlockPos(x, 0, 0), RandomSource.m_216335_(x));
	}

	@Test
	void eachMobSpawnsNaturallyOnlyWhereItsConditionAllows() {
		ServerLevel level = TestWorld.flat();
		build(level);
		RULES.forEach((type, expected) -> {
			Set<String> allowed = new TreeSet<>();
			for (int brightness : new int[] {7, 8}) {
				level.skyBrightness = brightness;
				for (String column : COLUMNS)
					if (allows(type, level, column))
						allowed.add(column + "@" + brightness);
			}
			// TreeSets compare by content, so only which column@brightness strings passed matters,
			// not the order they were found in.
			assertEquals(new TreeSet<>(expected), allowed, type.getId().toString());
		});
	}

	@Test
	void outsideTheOverworldOnlyTheZolphinSpawns() {
		// Called for the Launcher.load it runs; the level it returns is not used.
		TestWorld.flat();
		ServerLevel nether = new ServerLevel(ResourceKey.m_135785_(ResourceKey.<Level>createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("the_nether")));
		build(nether);
		nether.skyBrightness = 0;
		RULES.forEach((type, rule) -> {
			for (String column : COLUMNS)
				assertEquals(rule == IN_WATER && column.equals("water"), allows(type, nether, column), type.getId() + " on " + column);
		});
	}

	@Test
	void theZarrotSpawnsInTheDarkOnAnyGroundUnlessPeaceful() {
		ServerLevel level = TestWorld.flat();
		build(level);
		assertTrue(allows(NecroanimalictModEntities.ZARROT, level, "roofed grass"));
		assertTrue(allows(NecroanimalictModEntities.ZARROT, level, "roofed deepslate"));
		assertFalse(allows(NecroanimalictModEntities.ZARROT, level, "open grass"));
		assertFalse(allows(NecroanimalictModEntities.ZARROT, level, "roofed air"));
		// Same column and brightness as the first roofed grass check, so only the difficulty
		// differs.
		level.difficulty = Difficulty.PEACEFUL;
		assertFalse(allows(NecroanimalictModEntities.ZARROT, level, "roofed grass"));
	}
}
