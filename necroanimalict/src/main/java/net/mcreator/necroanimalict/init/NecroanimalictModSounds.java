/*
 * Declares the mod's sound events in one deferred register under the "necroanimalict" namespace,
 * and exposes each as a static RegistryObject handle that other code can look up or play. Every
 * entry follows the same pattern: the name passed to register matches the path of the
 * ResourceLocation built inside its supplier, so the event's own id and its registry key agree.
 * The suppliers run only when the register fires on the mod event bus, so get() on any handle is
 * valid only after registration has completed.
 */
package net.mcreator.necroanimalict.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NecroanimalictModSounds {
	/**
	 * Holds every sound event below. Nothing reaches the game unless this register is attached to
	 * the mod event bus, and entries cannot be added once registration has fired, so new sounds
	 * have to be declared as static fields here.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "necroanimalict");
	/**
	 * Each field repeats its id twice, once as the register name and once in the ResourceLocation.
	 * Changing one without the other makes the event's own location differ from the key it is
	 * stored under. The audio for each id is resolved by that same id from the mod's sounds
	 * definition.
	 */
	public static final RegistryObject<SoundEvent> ZOWHURT = REGISTRY.register("zowhurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zowhurt")));
	public static final RegistryObject<SoundEvent> ZOWDEATH = REGISTRY.register("zowdeath", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zowdeath")));
	public static final RegistryObject<SoundEvent> ZOWAMBT = REGISTRY.register("zowambt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zowambt")));
	public static final RegistryObject<SoundEvent> ZHICKHURT = REGISTRY.register("zhickhurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zhickhurt")));
	public static final RegistryObject<SoundEvent> ZHICKAMBT = REGISTRY.register("zhickambt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zhickambt")));
	public static final RegistryObject<SoundEvent> ZIGDIE = REGISTRY.register("zigdie", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zigdie")));
	public static final RegistryObject<SoundEvent> ZIGHURT = REGISTRY.register("zighurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zighurt")));
	public static final RegistryObject<SoundEvent> ZIGAMBT = REGISTRY.register("zigambt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zigambt")));
	public static final RegistryObject<SoundEvent> ZHEEPZMBT = REGISTRY.register("zheepzmbt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zheepzmbt")));
	/**
	 * BiteProcedure looks this event up by the string "necroanimalict:zearhit" rather than through
	 * this field, so renaming the id here also means changing those strings.
	 */
	public static final RegistryObject<SoundEvent> ZEARHIT = REGISTRY.register("zearhit", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zearhit")));
	public static final RegistryObject<SoundEvent> ZEARCHARGES = REGISTRY.register("zearcharges", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zearcharges")));
	public static final RegistryObject<SoundEvent> ZEARAMBT = REGISTRY.register("zearambt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zearambt")));
	public static final RegistryObject<SoundEvent> ZEARHURT = REGISTRY.register("zearhurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zearhurt")));
	public static final RegistryObject<SoundEvent> ZEARDIES = REGISTRY.register("zeardies", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zeardies")));
	public static final RegistryObject<SoundEvent> ZEARCLAWUNSTUCK = REGISTRY.register("zearclawunstuck", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zearclawunstuck")));
	public static final RegistryObject<SoundEvent> CLAWGESTUCK = REGISTRY.register("clawgestuck", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "clawgestuck")));
	public static final RegistryObject<SoundEvent> ZLAMADEATH = REGISTRY.register("zlamadeath", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zlamadeath")));
	public static final RegistryObject<SoundEvent> ZLAMAAMBT = REGISTRY.register("zlamaambt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zlamaambt")));
	public static final RegistryObject<SoundEvent> ZLAMAHURT = REGISTRY.register("zlamahurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zlamahurt")));
	public static final RegistryObject<SoundEvent> ZATHURT = REGISTRY.register("zathurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zathurt")));
	public static final RegistryObject<SoundEvent> ZATMEAOW = REGISTRY.register("zatmeaow", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zatmeaow")));
	public static final RegistryObject<SoundEvent> ZOATHURT = REGISTRY.register("zoathurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zoathurt")));
	public static final RegistryObject<SoundEvent> ZOATDIES = REGISTRY.register("zoatdies", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zoatdies")));
	public static final RegistryObject<SoundEvent> ZOATAMBT = REGISTRY.register("zoatambt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zoatambt")));
	public static final RegistryObject<SoundEvent> ZOLFHURT = REGISTRY.register("zolfhurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zolfhurt")));
	/**
	 * These two ids lack the leading z of the neighbouring entries. They are still stored under
	 * "necroanimalict" and not the base game's namespace, so they add new events and replace
	 * nothing.
	 */
	public static final RegistryObject<SoundEvent> WOLFAMBT = REGISTRY.register("wolfambt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "wolfambt")));
	public static final RegistryObject<SoundEvent> WOLFDEATH = REGISTRY.register("wolfdeath", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "wolfdeath")));
	public static final RegistryObject<SoundEvent> ZOLFBITE = REGISTRY.register("zolfbite", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zolfbite")));
	public static final RegistryObject<SoundEvent> ZIRDAMBT = REGISTRY.register("zirdambt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zirdambt")));
	/**
	 * New sounds go after this one in the same form. Static fields initialise top to bottom, so
	 * this is also the order in which they are handed to the register.
	 */
	public static final RegistryObject<SoundEvent> ZIRDHURT = REGISTRY.register("zirdhurt", () -> SoundEvent.m_262824_(new ResourceLocation("necroanimalict", "zirdhurt")));
}
