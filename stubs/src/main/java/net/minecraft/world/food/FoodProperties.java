// Plain stand-in for Minecraft's net.minecraft.world.food.FoodProperties (not the game's code).
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturationModifier;

	private FoodProperties(int nutrition, float saturationModifier) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
	}

	// Host entries.
	public int m_38744_() {
		return nutrition;
	}

	public float m_38745_() {
		return saturationModifier;
	}

	/**
	 * Only nutrition and saturation; Minecraft's builder also sets meat, always-edible, fast
	 * eating and effects.
	 */
	public static class Builder {
		private int nutrition;
		private float saturationModifier;

		public Builder() {
		}

		public FoodProperties.Builder m_38760_(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public FoodProperties.Builder m_38758_(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public FoodProperties m_38767_() {
			return new FoodProperties(nutrition, saturationModifier);
		}
	}
}
