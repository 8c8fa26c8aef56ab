// Plain stand-in for Forge's net.minecraftforge.client.event.RegisterParticleProvidersEvent (not Forge's code).
package net.minecraftforge.client.event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

// Keeps one provider (and its sprite set) per particle type, where ParticleEngine makes particles from.
public class RegisterParticleProvidersEvent extends Event {
	public RegisterParticleProvidersEvent() {
	}

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		SpriteSet sprites = new ParticleEngine.Frames(ForgeRegistries.PARTICLE_TYPES.getKey(type));
		ParticleEngine.SPRITE_SETS.put(type, sprites);
		ParticleEngine.PROVIDERS.put(type, registration.create(sprites));
	}
}
