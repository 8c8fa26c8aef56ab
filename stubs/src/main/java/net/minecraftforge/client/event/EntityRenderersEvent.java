// Plain stand-in for Forge's net.minecraftforge.client.event.EntityRenderersEvent (not Forge's code).
package net.minecraftforge.client.event;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

/**
 * Plain Event here, unlike Forge, where it also implements IModBusEvent.
 */
public abstract class EntityRenderersEvent extends Event {
	// Keeps each layer definition where EntityModelSet bakes from.
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public RegisterLayerDefinitions() {
		}

		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
			EntityModelSet.REGISTERED.put(layer, supplier);
		}
	}

	// Keeps each renderer provider where EntityRenderDispatcher makes renderers from.
	public static class RegisterRenderers extends EntityRenderersEvent {
		public RegisterRenderers() {
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			EntityRenderDispatcher.PROVIDERS.put(type, provider);
		}
	}
}
