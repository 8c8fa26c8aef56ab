// Plain stand-in for Minecraft's net.minecraft.client.animation.KeyframeAnimations (not the game's code).
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public class KeyframeAnimations {
	// Poses the parts named in the definition (searched under the model's root) at elapsedMillis, weighted by scale.
	public static void animate(HierarchicalModel<?> model, AnimationDefinition def, long elapsedMillis, float scale) {
		float seconds = elapsedMillis / 1000f;
		float time = def.looping() && def.lengthInSeconds() > 0 ? seconds % def.lengthInSeconds() : Math.min(seconds, def.lengthInSeconds());
		// A new scratch vector is made on every call here, unlike the game's animate, which takes
		// one as a fifth argument and reuses it.
		Vector3f value = new Vector3f();
		for (Map.Entry<String, List<AnimationChannel>> bone : def.boneAnimations().entrySet()) {
			ModelPart part = model.m_142109_().findDescendant(bone.getKey());
			if (part == null)
				continue;
			for (AnimationChannel channel : bone.getValue()) {
				Keyframe[] k = channel.keyframes();
				int from = 0;
				while (from + 1 < k.length && k[from + 1].timestamp() <= time)
					from++;
				int to = Math.min(from + 1, k.length - 1);
				float span = k[to].timestamp() - k[from].timestamp();
				float t = span > 0 ? Math.max(0f, Math.min(1f, (time - k[from].timestamp()) / span)) : 0f;
				channel.target().apply(part, k[to].interpolation().apply(value, t, k, from, to, scale));
			}
		}
	}

	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}
}
