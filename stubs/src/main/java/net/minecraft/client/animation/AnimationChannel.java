// Plain stand-in for Minecraft's net.minecraft.client.animation.AnimationChannel (not the game's code).
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	// Writes into dest the value between keyframes[from] and keyframes[to] at fraction t, times scale.
	public interface Interpolation {
		Vector3f apply(Vector3f dest, float t, Keyframe[] keyframes, int from, int to, float scale);
	}

	/**
	 * Minecraft's Targets also has a scale target; this stub has only the position and rotation
	 * ones.
	 */
	public static class Targets {
		public static final Target f_232250_ = ModelPart::offsetPos;
		public static final Target f_232251_ = ModelPart::offsetRotation;
	}

	public static class Interpolations {
		public static final Interpolation f_232229_ = (dest, t, k, from, to, scale) ->
				k[from].target().lerp(k[to].target(), t, dest).mul(scale);
		public static final Interpolation f_232230_ = (dest, t, k, from, to, scale) -> {
			Vector3f p0 = k[Math.max(0, from - 1)].target(), p1 = k[from].target(), p2 = k[to].target();
			Vector3f p3 = k[Math.min(k.length - 1, to + 1)].target();
			return dest.set(catmullRom(t, p0.x, p1.x, p2.x, p3.x), catmullRom(t, p0.y, p1.y, p2.y, p3.y),
					catmullRom(t, p0.z, p1.z, p2.z, p3.z)).mul(scale);
		};

		static float catmullRom(float t, float p0, float p1, float p2, float p3) {
			return 0.5f * (2f * p1 + (p2 - p0) * t + (2f * p0 - 5f * p1 + 4f * p2 - p3) * t * t
					+ (3f * p1 - p0 - 3f * p2 + p3) * t * t * t);
		}
	}
}
