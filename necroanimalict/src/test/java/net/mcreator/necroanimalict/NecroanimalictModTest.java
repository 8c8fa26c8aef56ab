/*
 * Loads the mod on the dedicated-server dist through Launcher and checks two things: its sounds
 * and particle types are in the Forge registries, and queueServerWork runs a task the given number
 * of ticks later, but only when the task is queued on the server side. Both tests call
 * Launcher.load first, so the registries and the work queue exist before anything is looked up or
 * queued.
 */
package net.mcreator.necroanimalict;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.necroanimalict.init.NecroanimalictModSounds;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import standin.Launcher;

class NecroanimalictModTest {
	@Test
	void launcherLoadsTheModAndItsRegisters() throws Exception {
		assertInstanceOf(NecroanimalictMod.class, Launcher.load(Dist.DEDICATED_SERVER).mod);
		int sounds = 0;
		// Each public field of NecroanimalictModSounds that holds a RegistryObject must be the
		// very object the sound registry returns under the mod's namespace and the field's
		// lower-cased name; fields of other kinds are neither checked nor counted.
		for (Field f : NecroanimalictModSounds.class.getFields()) {
			if (f.get(null) instanceof RegistryObject<?> ro) {
				assertSame(ro.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("necroanimalict", f.getName().toLowerCase())));
				sounds++;
			}
		}
		// Pins the number of registered sound fields, so adding or removing one must change this
		// number too.
		assertEquals(30, sounds);
		for (String particle : List.of("boomyellow", "boomblue", "purpleboom"))
			assertInstanceOf(SimpleParticleType.class, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("necroanimalict", particle)));
	}

	@Test
	void queuedServerWorkRunsTicksLaterOnTheServerOnly() {
		Launcher.load(Dist.DEDICATED_SERVER);
		ServerLevel level = new ServerLevel();
		List<String> ran = new ArrayList<>();
		// Queued while the effective side is the client, this task never runs: "client" never
		// reaches the list.
		EffectiveSide.run(LogicalSide.CLIENT, () -> NecroanimalictMod.queueServerWork(1, () -> ran.add("client")));
		// Delay 3 runs the outer task on the third tick, at game time 3; the inner task it queues
		// with delay 1 runs on the following tick, at 4, not in the same tick.
		EffectiveSide.run(LogicalSide.SERVER, () -> NecroanimalictMod.queueServerWork(3, () -> {
			ran.add("outer@" + level.m_46467_());
			NecroanimalictMod.queueServerWork(1, () -> ran.add("inner@" + level.m_46467_()));
		}));
		level.tick();
		level.tick();
		assertEquals(List.of(), ran);
		level.tick();
		assertEquals(List.of("outer@3"), ran);
		level.tick();
		level.tick();
		assertEquals(List.of("outer@3", "inner@4"), ran);
	}
}
