/*
 * Registers one brewable potion, infestationing, which applies the mod's INFESTATION effect.
 */
package net.mcreator.necroanimalict.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NecroanimalictModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "necroanimalict");
	/**
	 * The effect is looked up with get() inside the supplier because it exists only after
	 * mob-effect registration; calling get() eagerly would throw.
	 */
	public static final RegistryObject<Potion> INFESTATIONING = REGISTRY.register("infestationing",
			() -> new Potion(new MobEffectInstance(NecroanimalictModMobEffects.INFESTATION.get(), 1500, 0, false, true)));
}
