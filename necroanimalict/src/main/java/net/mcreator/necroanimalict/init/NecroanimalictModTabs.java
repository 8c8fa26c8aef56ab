/*
 * Places the mod's spawn eggs and its rotten meat item into two existing creative tabs by
 * listening for the tab-contents build event on the mod bus. REGISTRY itself declares no tabs.
 */
package net.mcreator.necroanimalict.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NecroanimalictModTabs {
	/**
	 * Typed for creative tabs but given no entries, so registering it creates no new tab.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "necroanimalict");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference against the built-in keys, and a tab matching neither
		// is left unchanged. The eggs are passed in the order listed.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(NecroanimalictModItems.ZIG_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZOW_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZHEEP_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZHICK_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZEAR_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.SCARRED_ZEAR_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZLAMA_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZAT_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZORSE_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZOAT_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZOLPHIN_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZOLF_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.BONEMAN_SPAWN_EGG.get());
			tabData.m_246326_(NecroanimalictModItems.ZARROT_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			// Only ROTTENMEAT goes to this second tab. Each .get() needs the item registry to be
			// filled before this event fires.
			tabData.m_246326_(NecroanimalictModItems.ROTTENMEAT.get());
		}
	}
}
