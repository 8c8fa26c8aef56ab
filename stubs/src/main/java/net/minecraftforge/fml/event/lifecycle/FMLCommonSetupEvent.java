// Plain stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent (not Forge's code).
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();
	private final List<CompletableFuture<Void>> results = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> result = new CompletableFuture<>();
		work.add(runnable);
		results.add(result);
		return result;
	}

	/** Host: runs the queued work on the loading thread after the event, as Forge does. */
	public void runQueuedWork() {
		for (int i = 0; i < work.size(); i++) {
			work.get(i).run();
			results.get(i).complete(null);
		}
	}
}
