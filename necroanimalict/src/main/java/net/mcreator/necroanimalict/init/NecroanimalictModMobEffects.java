/*
 * Registers the mod's seven custom status effects in a deferred mob-effect register. Each effect
 * is built by its class's no-argument constructor when Forge runs mob-effect registration. Other
 * code reaches an effect through these fields, as the potion register does with INFESTATION.
 */
package net.mcreator.necroanimalict.init;

import net.mcreator.necroanimalict.potion.BlindMobEffect;
import net.mcreator.necroanimalict.potion.ConfusionMobEffect;
import net.mcreator.necroanimalict.potion.InfestationMobEffect;
import net.mcreator.necroanimalict.potion.RewiredMobEffect;
import net.mcreator.necroanimalict.potion.StupidMobEffect;
import net.mcreator.necroanimalict.potion.TunedneckMobEffect;
import net.mcreator.necroanimalict.potion.WonderworldMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NecroanimalictModMobEffects {
	/**
	 * Like the item register, this one is filled only after it is attached to the mod event bus.
	 * Until then, get() on any field below throws.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "necroanimalict");
	/**
	 * NecroanimalictModPotions reads INFESTATION inside a supplier, so this entry must already be
	 * registered when potions are built.
	 */
	public static final RegistryObject<MobEffect> INFESTATION = REGISTRY.register("infestation", InfestationMobEffect::new);
	public static final RegistryObject<MobEffect> CONFUSION = REGISTRY.register("confusion", ConfusionMobEffect::new);
	public static final RegistryObject<MobEffect> REWIRED = REGISTRY.register("rewired", RewiredMobEffect::new);
	public static final RegistryObject<MobEffect> TUNEDNECK = REGISTRY.register("tunedneck", TunedneckMobEffect::new);
	public static final RegistryObject<MobEffect> BLIND = REGISTRY.register("blind", BlindMobEffect::new);
	public static final RegistryObject<MobEffect> WONDERWORLD = REGISTRY.register("wonderworld", WonderworldMobEffect::new);
	public static final RegistryObject<MobEffect> STUPID = REGISTRY.register("stupid", StupidMobEffect::new);
}
