/*
 * Checks the mod's spawn eggs two ways against one ordered table, EGGS, which pairs each egg item
 * with the entity type it must produce. One test calls each egg's ForgeSpawnEggItem.spawn on a
 * flat TestWorld level, then checks the mob's type and that the level now holds it. The other
 * loads the mod for the dedicated server through Launcher.load, maps each creative tab event's key
 * to the registry paths of its entries, and compares two tabs with the EGGS order and with the
 * rotten meat alone.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.init.NecroanimalictModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Launcher;

class SpawnEggAndTabTest {
	/** Each egg and the mob it hatches, in the order the spawn-egg tab lists them. */
	static final Map<RegistryObject<Item>, RegistryObject<? extends EntityType<?>>> EGGS = new LinkedHashMap<>();
	static {
		// LinkedHashMap keeps this insertion order, and the tab test compares against it, so
		// moving an entry here changes the order expected there.
		EGGS.put(NecroanimalictModItems.ZIG_SPAWN_EGG, NecroanimalictModEntities.ZIG);
		EGGS.put(NecroanimalictModItems.ZOW_SPAWN_EGG, NecroanimalictModEntities.ZOW);
		EGGS.put(NecroanimalictModItems.ZHEEP_SPAWN_EGG, NecroanimalictModEntities.ZHEEP);
		EGGS.put(NecroanimalictModItems.ZHICK_SPAWN_EGG, NecroanimalictModEntities.ZHICK);
		EGGS.put(NecroanimalictModItems.ZEAR_SPAWN_EGG, NecroanimalictModEntities.ZEAR);
		EGGS.put(NecroanimalictModItems.SCARRED_ZEAR_SPAWN_EGG, NecroanimalictModEntities.SCARRED_ZEAR);
		EGGS.put(NecroanimalictModItems.ZLAMA_SPAWN_EGG, NecroanimalictModEntities.ZLAMA);
		EGGS.put(NecroanimalictModItems.ZAT_SPAWN_EGG, NecroanimalictModEntities.ZAT);
		EGGS.put(NecroanimalictModItems.ZORSE_SPAWN_EGG, NecroanimalictModEntities.ZORSE);
		EGGS.put(NecroanimalictModItems.ZOAT_SPAWN_EGG, NecroanimalictModEntities.ZOAT);
		EGGS.put(NecroanimalictModItems.ZOLPHIN_SPAWN_EGG, NecroanimalictModEntities.ZOLPHIN);
		EGGS.put(NecroanimalictModItems.ZOLF_SPAWN_EGG, NecroanimalictModEntities.ZOLF);
		EGGS.put(NecroanimalictModItems.BONEMAN_SPAWN_EGG, NecroanimalictModEntities.BONEMAN);
		EGGS.put(NecroanimalictModItems.ZARROT_SPAWN_EGG, NecroanimalictModEntities.ZARROT);
	}

	@Test
	void eachEggSpawnsItsMobWhereItIsUsed() {
		ServerLevel level = TestWorld.flat();
		// Starting at -13 and stepping 2 over the 14 eggs puts the last at x = 13, every mob two
		// apart and inside the -16 to 16 grass floor that flat() lays.
		int x = -13;
		for (Map.Entry<RegistryObject<Item>, RegistryObject<? extends EntityType<?>>> egg : EGGS.entrySet()) {
			Entity mob = ((ForgeSpawnEggItem) egg.getKey().get()).spawn(level, new BlockPos(x, 0, 3));
			// assertSame needs the very registered type object, not an equal one; the egg's id is
			// the failure message, so a failing egg names itself.
			assertSame(egg.getValue().get(), mob.m_6095_(), egg.getKey().getId().toString());
			assertTrue(level.entities.contains(mob));
			x += 2;
		}
	}

	@Test
	void theSpawnEggTabListsTheEggsInOrderAndTheFoodTabTheRottenMeat() {
		Map<ResourceKey<CreativeModeTab>, List<String>> tabs = new LinkedHashMap<>();
		for (BuildCreativeModeTabContentsEvent tab : Launcher.load(Dist.DEDICATED_SERVER).tabs)
			tabs.put(tab.getTabKey(), tab.entries.stream().map(item -> ForgeRegistries.ITEMS.getKey(item).getPath()).toList());
		// get gives null when no event carried this key, which fails the equality just as a wrong
		// order would.
		assertEquals(EGGS.keySet().stream().map(egg -> egg.getId().getPath()).toList(), tabs.get(CreativeModeTabs.f_256731_));
		assertEquals(List.of("rottenmeat"), tabs.get(CreativeModeTabs.f_256839_));
	}
}
