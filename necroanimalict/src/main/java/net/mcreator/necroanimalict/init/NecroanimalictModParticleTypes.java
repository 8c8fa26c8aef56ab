/*
 * Declares three particle types in a deferred register, each a SimpleParticleType that carries no
 * extra data. The client-only NecroanimalictModParticles class binds a renderer factory to each
 * type.
 */
package net.mcreator.necroanimalict.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NecroanimalictModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "necroanimalict");
	/**
	 * The true argument is the override-limiter flag, which lets these particles bypass the
	 * client's usual particle limiting. The two types below set the same flag.
	 */
	public static final RegistryObject<SimpleParticleType> BOOMYELLOW = REGISTRY.register("boomyellow", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BOOMBLUE = REGISTRY.register("boomblue", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PURPLEBOOM = REGISTRY.register("purpleboom", () -> new SimpleParticleType(true));
}
