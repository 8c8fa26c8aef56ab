/*
 * On the client only, listens on the mod event bus for the particle-provider event and gives each
 * of the three particle types its factory.
 */
package net.mcreator.necroanimalict.init;

import net.mcreator.necroanimalict.client.particle.BoomblueParticle;
import net.mcreator.necroanimalict.client.particle.BoomyellowParticle;
import net.mcreator.necroanimalict.client.particle.PurpleboomParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecroanimalictModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() is safe here because this event fires after the registries are filled.
		// registerSpriteSet loads the sprites listed in the type's particle definition and passes
		// them to the provider method, which builds each particle.
		event.registerSpriteSet(NecroanimalictModParticleTypes.BOOMYELLOW.get(), BoomyellowParticle::provider);
		event.registerSpriteSet(NecroanimalictModParticleTypes.BOOMBLUE.get(), BoomblueParticle::provider);
		event.registerSpriteSet(NecroanimalictModParticleTypes.PURPLEBOOM.get(), PurpleboomParticle::provider);
	}
}
