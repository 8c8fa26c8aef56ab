// Plain stand-in for Minecraft's net.minecraft.world.item.CreativeModeTabs (not the game's code).
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only two tab keys are defined here, unlike Minecraft, which defines many more.
 */
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256839_ = key("food_and_drinks");
	public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs");

	private static ResourceKey<CreativeModeTab> key(String id) {
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("minecraft", id));
	}
}
