/*
 * Loads the mod on the client dist and checks the three boom particle types. For each type it
 * makes 200 particles through a fresh ParticleEngine and ticks that engine 16 times. Each particle
 * must be built as its own class with a lifetime of 1 to 15 ticks. It must start on sprite _0,
 * show sprite age/2 while alive, keep its spawn point and be gone once past its lifetime.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.client.particle.BoomblueParticle;
import net.mcreator.necroanimalict.client.particle.BoomyellowParticle;
import net.mcreator.necroanimalict.client.particle.PurpleboomParticle;
import net.mcreator.necroanimalict.init.NecroanimalictModParticleTypes;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import standin.Launcher;

class ParticlesTest {
	@Test
	void eachBoomIsMadeByItsProviderStandsStillAndAgesThroughItsEightSprites() {
		Launcher.load(Dist.CLIENT);
		Map<RegistryObject<SimpleParticleType>, Class<?>> booms = Map.of(NecroanimalictModParticleTypes.BOOMYELLOW, BoomyellowParticle.class,
				NecroanimalictModParticleTypes.BOOMBLUE, BoomblueParticle.class, NecroanimalictModParticleTypes.PURPLEBOOM, PurpleboomParticle.class);
		booms.forEach((type, particleClass) -> {
			String name = type.getId().toString();
			// A new engine for each type, so the final emptiness check covers only that type's 200
			// particles.
			ParticleEngine engine = new ParticleEngine(new ClientLevel());
			List<TextureSheetParticle> made = new ArrayList<>();
			// Lifetimes are 1 to 15 ticks; in 200 particles one of 14 or 15 (each 1 in 16) is all but certain.
			for (int i = 0; i < 200; i++) {
				// Spawned at (1, 2, 3) with a speed of 0.5 on every axis, which the position check
				// below shows is ignored.
				TextureSheetParticle p = (TextureSheetParticle) engine.createParticle(type.get(), type.get(), 1, 2, 3, 0.5, 0.5, 0.5);
				assertEquals(particleClass, p.getClass());
				assertTrue(p.getLifetime() >= 1 && p.getLifetime() <= 15, "lifetime " + p.getLifetime());
				assertEquals(name + "_0", p.getSprite().name.toString());
				made.add(p);
			}
			Set<String> seen = new HashSet<>();
			// Sixteen ticks go one past the longest lifetime of 15, so by the last tick every
			// particle has died.
			for (int t = 1; t <= 16; t++) {
				engine.tick();
				for (TextureSheetParticle p : made) {
					// Alive through its lifetime, one frame per two ticks of age.
					assertEquals(t <= p.getLifetime(), p.isAlive(), name + " age " + t + " of " + p.getLifetime());
					if (p.isAlive()) {
						// Worked frames: ages 1 to 15 give t / 2 = 0 to 7, so age 7 shows _3 and
						// age 14 shows _7. That makes eight frames in all, which the count of seen
						// names checks.
						assertEquals(name + "_" + t / 2, p.getSprite().name.toString());
						seen.add(p.getSprite().name.toString());
					}
					// The speeds given are dropped and nothing pulls it down.
					assertTrue(p.x == 1 && p.y == 2 && p.z == 3);
				}
			}
			assertEquals(8, seen.size(), name + " frames " + seen);
			assertTrue(engine.particles.isEmpty());
		});
	}
}
