// Plain stand-in for Minecraft's net.minecraft.util.Mth (not the game's code).
package net.minecraft.util;

public class Mth {
	public static int m_14045_(int value, int min, int max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int clamp(int value, int min, int max) {
		return m_14045_(value, min, max);
	}

	public static double m_14008_(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double clamp(double value, double min, double max) {
		return m_14008_(value, min, max);
	}

	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}

	/**
	 * Exact cosine here, while Minecraft reads a precomputed sine table, so results differ
	 * slightly.
	 */
	public static float m_14089_(float radians) {
		return (float) Math.cos(radians);
	}

	public static float m_14121_(float current, float target, float step) {
		step = Math.abs(step);
		return current < target ? m_14036_(current + step, current, target) : m_14036_(current - step, target, current);
	}

	/**
	 * Exact atan2 here, while Minecraft uses a table-based approximation.
	 */
	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static double m_14139_(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	// Hue, saturation and value in 0..1 to 0xRRGGBB.
	public static int m_14169_(float hue, float saturation, float value) {
		// Hue is wrapped into 0..1 first here, while Minecraft does not wrap it.
		float h = (hue - (float) Math.floor(hue)) * 6.0F;
		int sector = (int) h % 6;
		float f = h - (int) h;
		float p = value * (1.0F - saturation), q = value * (1.0F - f * saturation), t = value * (1.0F - (1.0F - f) * saturation);
		float[] rgb = switch (sector) {
			case 0 -> new float[] {value, t, p};
			case 1 -> new float[] {q, value, p};
			case 2 -> new float[] {p, value, t};
			case 3 -> new float[] {p, q, value};
			case 4 -> new float[] {t, p, value};
			default -> new float[] {value, p, q};
		};
		return m_14045_((int) (rgb[0] * 255.0F), 0, 255) << 16 | m_14045_((int) (rgb[1] * 255.0F), 0, 255) << 8 | m_14045_((int) (rgb[2] * 255.0F), 0, 255);
	}

	public static double m_14175_(double degrees) {
		double d = degrees % 360.0D;
		if (d >= 180.0D)
			d -= 360.0D;
		if (d < -180.0D)
			d += 360.0D;
		return d;
	}

	public static float m_14177_(float degrees) {
		float d = degrees % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		return d;
	}

	public static float m_14189_(float delta, float start, float end) {
		return start + delta * m_14177_(end - start);
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return random.m_188503_(max - min + 1) + min;
	}
}
