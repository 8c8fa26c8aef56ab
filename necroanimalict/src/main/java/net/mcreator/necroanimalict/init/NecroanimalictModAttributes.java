/*
 * Registers one custom ranged attribute through a DeferredRegister and, on the mod event bus,
 * attaches it to the ZOW entity type when attribute modifications are collected.
 */
package net.mcreator.necroanimalict.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NecroanimalictModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES,
			"necroanimalict");
	/**
	 * The attribute defaults to 1 and is bounded to 0 through 2.5, so values outside that range
	 * are clamped; m_22084_(true) is applied before it is registered.
	 */
	public static final RegistryObject<Attribute> ACCERATION = REGISTRY.register("acceration",
			() -> new RangedAttribute("attribute.necroanimalict.acceration", 1, 0, 2.5).m_22084_(true));

	/**
	 * Found through the class-level EventBusSubscriber on the MOD bus, which is why the handler is
	 * static.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Only ZOW gets ACCERATION. The DefaultAttributes filter skips any type that has no
		// default attributes yet.
		List.of(NecroanimalictModEntities.ZOW.get()).stream().filter(DefaultAttributes::m_22301_)
				.collect(Collectors.toList())
				.forEach(entityType -> event.add(entityType, ACCERATION.get()));
	}
}
