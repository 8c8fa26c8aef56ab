// Plain stand-in for Minecraft's net.minecraft.client.model.geom.EntityModelSet (not the game's code).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.SheepModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

// Bakes a fresh ModelPart tree per call from the layer definitions registered through
// EntityRenderersEvent.RegisterLayerDefinitions (plus the vanilla sheep layer the mod renders).
public class EntityModelSet {
	public static final ModelLayerLocation SHEEP = new ModelLayerLocation(new ResourceLocation("minecraft", "sheep"), "main");
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> REGISTERED = new LinkedHashMap<>();
	static {
		REGISTERED.put(SHEEP, SheepModel::createBodyLayer);
	}
	private final Map<ModelLayerLocation, LayerDefinition> definitions = new HashMap<>();

	public ModelPart m_171103_(ModelLayerLocation layer) {
		LayerDefinition def = definitions.computeIfAbsent(layer, l -> {
			Supplier<LayerDefinition> s = REGISTERED.get(l);
			if (s == null)
				throw new IllegalArgumentException("No model for layer " + l);
			return s.get();
		});
		return def.bakeRoot();
	}
}
