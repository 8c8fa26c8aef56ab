// Plain stand-in for Minecraft's net.minecraft.util.RandomSource (not the game's code).
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;

	private RandomSource(Random random) {
		this.random = random;
	}

	public static RandomSource m_216327_() {
		return new RandomSource(new Random());
	}

	// Host entry: a seeded source, for repeatable runs.
	public static RandomSource m_216335_(long seed) {
		return new RandomSource(new Random(seed));
	}

	public boolean m_188499_() {
		return random.nextBoolean();
	}

	public double m_188500_() {
		return random.nextDouble();
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}
}
