/*
 * Declares every item the mod adds in one deferred item register under the necroanimalict
 * namespace: fourteen spawn eggs and two items built by the mod's own item classes. Each entry
 * holds only a factory. The items are constructed when Forge runs item registration for this
 * register, and after that each RegistryObject field resolves to its item.
 */
package net.mcreator.necroanimalict.init;

import net.mcreator.necroanimalict.item.RottenmeatItem;
import net.mcreator.necroanimalict.item.YellowgasiconItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NecroanimalictModItems {
	/**
	 * The register does nothing by itself. It must be attached to the mod event bus before
	 * registration runs; otherwise no entries are filled, and get() on any field below throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "necroanimalict");
	/**
	 * Registry names must be unique within this register, because registering a repeated name
	 * throws when the class loads.
	 */
	public static final RegistryObject<Item> ZIG_SPAWN_EGG = REGISTRY.register("zig_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZIG, -8424355, -26113, new Item.Properties()));
	public static final RegistryObject<Item> ZOW_SPAWN_EGG = REGISTRY.register("zow_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZOW, -8424355, -1, new Item.Properties()));
	public static final RegistryObject<Item> ZHEEP_SPAWN_EGG = REGISTRY.register("zheep_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZHEEP, -6710887, -10079488, new Item.Properties()));
	public static final RegistryObject<Item> ZHICK_SPAWN_EGG = REGISTRY.register("zhick_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZHICK, -52429, -10066432, new Item.Properties()));
	public static final RegistryObject<Item> ZEAR_SPAWN_EGG = REGISTRY.register("zear_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZEAR, -10079488, -13408768, new Item.Properties()));
	public static final RegistryObject<Item> SCARRED_ZEAR_SPAWN_EGG = REGISTRY.register("scarred_zear_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.SCARRED_ZEAR, -10079488, -13408768, new Item.Properties()));
	public static final RegistryObject<Item> ZLAMA_SPAWN_EGG = REGISTRY.register("zlama_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZLAMA, -3368704, -1, new Item.Properties()));
	/**
	 * The constructor reference serves as the supplier, so this item's settings come from
	 * YellowgasiconItem's no-argument constructor rather than from this call.
	 */
	public static final RegistryObject<Item> YELLOWGASICON = REGISTRY.register("yellowgasicon", YellowgasiconItem::new);
	public static final RegistryObject<Item> ZAT_SPAWN_EGG = REGISTRY.register("zat_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZAT, -3368704, -13408768, new Item.Properties()));
	public static final RegistryObject<Item> ZORSE_SPAWN_EGG = REGISTRY.register("zorse_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZORSE, -8947849, -12843771, new Item.Properties()));
	public static final RegistryObject<Item> ZOAT_SPAWN_EGG = REGISTRY.register("zoat_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZOAT, -5858946, -10092544, new Item.Properties()));
	public static final RegistryObject<Item> ZOLPHIN_SPAWN_EGG = REGISTRY.register("zolphin_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZOLPHIN, -16764109, -16751053, new Item.Properties()));
	public static final RegistryObject<Item> ZOLF_SPAWN_EGG = REGISTRY.register("zolf_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZOLF, -10066330, -13408768, new Item.Properties()));
	/**
	 * As with YELLOWGASICON, the settings for rotten meat come entirely from RottenmeatItem's own
	 * no-argument constructor.
	 */
	public static final RegistryObject<Item> ROTTENMEAT = REGISTRY.register("rottenmeat", RottenmeatItem::new);
	public static final RegistryObject<Item> BONEMAN_SPAWN_EGG = REGISTRY.register("boneman_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.BONEMAN, -3407872, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> ZARROT_SPAWN_EGG = REGISTRY.register("zarrot_spawn_egg",
			() -> new ForgeSpawnEggItem(NecroanimalictModEntities.ZARROT, -39424, -13395712, new Item.Properties()));
}
