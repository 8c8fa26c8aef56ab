/*
 * Registers the mod's entity types under the necroanimalict namespace and hooks them into game
 * setup. Each public field holds a lazy RegistryObject made by register, and its builder becomes
 * an EntityType only when the deferred register fires. Two mod-bus handlers then read those
 * objects. init queues each mob's spawn-placement setup during common setup, and
 * registerAttributes gives each mob its base attribute set, which NecroanimalictModAttributes
 * later extends for ZOW. The client renderer class reads the same fields.
 */
package net.mcreator.necroanimalict.init;

import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.mcreator.necroanimalict.entity.InfestationcloudsEntity;
import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.mcreator.necroanimalict.entity.ZatEntity;
import net.mcreator.necroanimalict.entity.ZearEntity;
import net.mcreator.necroanimalict.entity.ZheepEntity;
import net.mcreator.necroanimalict.entity.ZhickEntity;
import net.mcreator.necroanimalict.entity.ZigEntity;
import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.mcreator.necroanimalict.entity.ZoatEntity;
import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.mcreator.necroanimalict.entity.ZolphinEntity;
import net.mcreator.necroanimalict.entity.ZorseEntity;
import net.mcreator.necroanimalict.entity.ZowEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NecroanimalictModEntities {
	/**
	 * Every entity type of the mod goes through this register. It must be attached to the mod
	 * event bus before any of the RegistryObject.get() calls run.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"necroanimalict");
	/**
	 * Mobs share a tracking range of 64 and an update interval of 3. Only INFESTATIONCLOUDS
	 * differs, with an interval of 1 and the MISC category; ZOLPHIN is a WATER_CREATURE.
	 */
	public static final RegistryObject<EntityType<ZigEntity>> ZIG = register("zig",
			EntityType.Builder.<ZigEntity>m_20704_(ZigEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZigEntity::new).m_20699_(0.9f, 0.9f));
	/**
	 * The two ZowEntity::new references pick different constructors. The first takes the
	 * EntityType and Level and serves ordinary creation. The client factory takes the spawn packet
	 * and Level, ignores the packet and rebuilds the type from this same ZOW field. ZOAT uses the
	 * same last two floats, 0.9 and 1.4.
	 */
	public static final RegistryObject<EntityType<ZowEntity>> ZOW = register("zow",
			EntityType.Builder.<ZowEntity>m_20704_(ZowEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZowEntity::new).m_20699_(0.9f, 1.4f));
	public static final RegistryObject<EntityType<ZheepEntity>> ZHEEP = register("zheep",
			EntityType.Builder.<ZheepEntity>m_20704_(ZheepEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZheepEntity::new).m_20699_(0.9f, 1.5f));
	public static final RegistryObject<EntityType<ZhickEntity>> ZHICK = register("zhick",
			EntityType.Builder.<ZhickEntity>m_20704_(ZhickEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZhickEntity::new).m_20699_(0.7f, 0.7f));
	public static final RegistryObject<EntityType<ZearEntity>> ZEAR = register("zear",
			EntityType.Builder.<ZearEntity>m_20704_(ZearEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZearEntity::new).m_20699_(0.8f, 1.95f));
	/**
	 * This entry has the same category, tracking range, update interval and floats (0.8 and 1.95)
	 * as ZEAR. Only the registry name and entity class differ, so they stay two separate types
	 * with their own attributes and renderer.
	 */
	public static final RegistryObject<EntityType<ScarredZearEntity>> SCARRED_ZEAR = register("scarred_zear",
			EntityType.Builder.<ScarredZearEntity>m_20704_(ScarredZearEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ScarredZearEntity::new).m_20699_(0.8f, 1.95f));
	public static final RegistryObject<EntityType<ZlamaEntity>> ZLAMA = register("zlama",
			EntityType.Builder.<ZlamaEntity>m_20704_(ZlamaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZlamaEntity::new).m_20699_(0.8f, 1.4f));
	/**
	 * Not a mob. It has no init() call and no attribute entry below, and it is drawn with the
	 * vanilla ThrownItemRenderer.
	 */
	public static final RegistryObject<EntityType<InfestationcloudsEntity>> INFESTATIONCLOUDS = register(
			"infestationclouds",
			EntityType.Builder.<InfestationcloudsEntity>m_20704_(InfestationcloudsEntity::new, MobCategory.MISC)
					.setCustomClientFactory(InfestationcloudsEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.2f, 0.2f));
	public static final RegistryObject<EntityType<ZatEntity>> ZAT = register("zat",
			EntityType.Builder.<ZatEntity>m_20704_(ZatEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZatEntity::new).m_20699_(0.6f, 0.8f));
	public static final RegistryObject<EntityType<ZorseEntity>> ZORSE = register("zorse",
			EntityType.Builder.<ZorseEntity>m_20704_(ZorseEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZorseEntity::new).m_20699_(0.8f, 1.9f));
	public static final RegistryObject<EntityType<ZoatEntity>> ZOAT = register("zoat",
			EntityType.Builder.<ZoatEntity>m_20704_(ZoatEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZoatEntity::new).m_20699_(0.9f, 1.4f));
	/**
	 * WATER_CREATURE rather than MONSTER, so its spawns are counted in a different mob category
	 * from the others.
	 */
	public static final RegistryObject<EntityType<ZolphinEntity>> ZOLPHIN = register("zolphin",
			EntityType.Builder.<ZolphinEntity>m_20704_(ZolphinEntity::new, MobCategory.WATER_CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZolphinEntity::new).m_20699_(1.2f, 0.8f));
	public static final RegistryObject<EntityType<ZolfEntity>> ZOLF = register("zolf",
			EntityType.Builder.<ZolfEntity>m_20704_(ZolfEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZolfEntity::new).m_20699_(0.6f, 0.8f));
	public static final RegistryObject<EntityType<BonemanEntity>> BONEMAN = register("boneman",
			EntityType.Builder.<BonemanEntity>m_20704_(BonemanEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BonemanEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the last type in the list. A new mob added after it needs an init() call in init, an
	 * event.put line in registerAttributes and a renderer line in
	 * NecroanimalictModEntityRenderers, as every MONSTER entry here has.
	 */
	public static final RegistryObject<EntityType<ZarrotEntity>> ZARROT = register("zarrot",
			EntityType.Builder.<ZarrotEntity>m_20704_(ZarrotEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZarrotEntity::new).m_20699_(0.6f, 0.6f));

	/**
	 * Each builder is built lazily inside the supplier with its registry name. Every builder must
	 * be passed here exactly once.
	 */

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The supplier captures both arguments and runs only when the deferred register fires, so
		// no type is built at class load. registryname is used twice, as the registry path and as
		// the argument to m_20712_, so the two always match.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * FMLCommonSetupEvent comes after the registries are filled, and each init() relies on that
	 * when it calls .get() on its own type.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Spawn placements are set on the main thread through enqueueWork, after registration.
		// Every mob type listed above except INFESTATIONCLOUDS needs a line here.
		event.enqueueWork(() -> {
			ZigEntity.init();
			// ZowEntity.init sets an ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES
			// heightmap. Its predicate calls ZigNaturalEntitySpawningConditionProcedure, so Zow's
			// natural spawns pass through the procedure named for Zig.
			ZowEntity.init();
			ZheepEntity.init();
			ZhickEntity.init();
			ZearEntity.init();
			ScarredZearEntity.init();
			ZlamaEntity.init();
			ZatEntity.init();
			ZorseEntity.init();
			ZoatEntity.init();
			ZolphinEntity.init();
			ZolfEntity.init();
			BonemanEntity.init();
			ZarrotEntity.init();
		});
	}

	/**
	 * Each mob needs its base attributes here. NecroanimalictModAttributes adds ACCERATION to ZOW
	 * after this step, and its filter depends on these entries existing.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each createAttributes call makes a fresh builder, so the entries share no state.
		// m_22265_ finishes that builder into the supplier stored for its type.
		event.put(ZIG.get(), ZigEntity.createAttributes().m_22265_());
		// ZowEntity.createAttributes starts from Mob.m_21552_ and sets seven values on top.
		// ACCERATION gets its default of 1, within the range 0 to 2.5, only from the later
		// modification step and not from this builder.
		event.put(ZOW.get(), ZowEntity.createAttributes().m_22265_());
		event.put(ZHEEP.get(), ZheepEntity.createAttributes().m_22265_());
		event.put(ZHICK.get(), ZhickEntity.createAttributes().m_22265_());
		event.put(ZEAR.get(), ZearEntity.createAttributes().m_22265_());
		event.put(SCARRED_ZEAR.get(), ScarredZearEntity.createAttributes().m_22265_());
		event.put(ZLAMA.get(), ZlamaEntity.createAttributes().m_22265_());
		event.put(ZAT.get(), ZatEntity.createAttributes().m_22265_());
		event.put(ZORSE.get(), ZorseEntity.createAttributes().m_22265_());
		event.put(ZOAT.get(), ZoatEntity.createAttributes().m_22265_());
		event.put(ZOLPHIN.get(), ZolphinEntity.createAttributes().m_22265_());
		event.put(ZOLF.get(), ZolfEntity.createAttributes().m_22265_());
		event.put(BONEMAN.get(), BonemanEntity.createAttributes().m_22265_());
		event.put(ZARROT.get(), ZarrotEntity.createAttributes().m_22265_());
	}
}
