// Plain stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource (not the game's code).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	static BufferSource m_109898_(BufferBuilder builder) {
		return new BufferSource(builder);
	}

	// One builder shared by all render types: asking for another type ends the batch in progress.
	// Ended batches are kept in `drawn` (per render type, in first-drawn order) and counted in TOTAL; LAST keeps the
	// last batch ended for each render type by any source (private sources included).
	class BufferSource implements MultiBufferSource {
		public static final Map<RenderType, Integer> TOTAL = new LinkedHashMap<>();
		public static final Map<RenderType, List<float[]>> LAST = new LinkedHashMap<>();
		public final Map<RenderType, List<float[]>> drawn = new LinkedHashMap<>();
		private final BufferBuilder builder;
		private RenderType current;

		public BufferSource(BufferBuilder builder) {
			this.builder = builder;
		}

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			if (current != null && current != type)
				m_109912_(current);
			current = type;
			return builder;
		}

		public void m_109912_(RenderType type) {
			if (current != type)
				return;
			List<float[]> vertices = builder.take();
			drawn.computeIfAbsent(type, t -> new ArrayList<>()).addAll(vertices);
			synchronized (TOTAL) {
				TOTAL.merge(type, vertices.size(), Integer::sum);
				LAST.put(type, vertices);
			}
			current = null;
		}

		public void m_109911_() {
			if (current != null)
				m_109912_(current);
		}
	}
}
