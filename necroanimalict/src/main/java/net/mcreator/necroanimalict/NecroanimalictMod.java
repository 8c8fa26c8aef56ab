/*
 * Registers the mod's deferred registries on the mod event bus and runs a server-side delayed task
 * queue. The constructor hooks this instance onto the Forge event bus so that tick sees every
 * server tick. queueServerWork appends to a shared list under its lock. tick counts each entry
 * down once per tick and runs the due ones after releasing that lock.
 */
package net.mcreator.necroanimalict;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.necroanimalict.init.NecroanimalictModAttributes;
import net.mcreator.necroanimalict.init.NecroanimalictModEntities;
import net.mcreator.necroanimalict.init.NecroanimalictModItems;
import net.mcreator.necroanimalict.init.NecroanimalictModMobEffects;
import net.mcreator.necroanimalict.init.NecroanimalictModParticleTypes;
import net.mcreator.necroanimalict.init.NecroanimalictModPotions;
import net.mcreator.necroanimalict.init.NecroanimalictModSounds;
import net.mcreator.necroanimalict.init.NecroanimalictModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;

@Mod("necroanimalict")
public class NecroanimalictMod {
	public NecroanimalictMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		NecroanimalictModSounds.REGISTRY.register(bus);
		NecroanimalictModEntities.REGISTRY.register(bus);
		NecroanimalictModItems.REGISTRY.register(bus);
		NecroanimalictModMobEffects.REGISTRY.register(bus);
		NecroanimalictModPotions.REGISTRY.register(bus);
		NecroanimalictModParticleTypes.REGISTRY.register(bus);
		NecroanimalictModAttributes.REGISTRY.register(bus);
		NecroanimalictModTabs.REGISTRY.register(bus);
		// The instance is registered, not the class, so the non-static tick method receives the
		// events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** Each task with the server ticks it still waits. */
	private static final List<Object[]> serverWork = new ArrayList<>();

	/**
	 * Runs the action after that many server ticks. Calls from the client side are ignored. A task
	 * queued while queued tasks are running is counted from the next tick.
	 */
	public static void queueServerWork(int ticks, Runnable action) {
		if (EffectiveSide.get().isServer()) {
			synchronized (serverWork) {
				serverWork.add(new Object[] { action, ticks });
			}
		}
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// ServerTickEvent fires in two phases and only END counts. A task queued with 3 runs on
		// the third END after queuing, and a count of 0 or below runs on the next one.
		if (event.phase != TickEvent.Phase.END)
			return;
		List<Runnable> due = new ArrayList<>();
		synchronized (serverWork) {
			for (Object[] task : serverWork) {
				task[1] = (Integer) task[1] - 1;
				if ((Integer) task[1] <= 0)
					due.add((Runnable) task[0]);
			}
			serverWork.removeIf(task -> (Integer) task[1] <= 0);
		}
		// Due actions run only after the list is pruned and the lock is released, so an action
		// that queues more work never changes the list while it is being iterated.
		due.forEach(Runnable::run);
	}
}
