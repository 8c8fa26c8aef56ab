// Plain stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager (not the game's code).
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	public final Map<ResourceLocation, AbstractTexture> textures = new LinkedHashMap<>();
	private final Map<String, Integer> counters = new HashMap<>();

	public void register(ResourceLocation id, AbstractTexture texture) {
		textures.put(id, texture);
	}

	public AbstractTexture getTexture(ResourceLocation id) {
		return textures.get(id);
	}

	// Names the texture minecraft:dynamic/<name>_<n>, n counting from 1 per name.
	public ResourceLocation m_118490_(String name, DynamicTexture texture) {
		int n = counters.merge(name, 1, Integer::sum);
		ResourceLocation id = new ResourceLocation("minecraft", "dynamic/" + name + "_" + n);
		register(id, texture);
		return id;
	}
}
