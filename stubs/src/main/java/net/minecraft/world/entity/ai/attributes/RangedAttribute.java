// Plain stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.RangedAttribute (not the game's code).
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double min, max;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		// No throw on bad bounds, unlike the game's.
		super(descriptionId, defaultValue);
		this.min = min;
		this.max = max;
	}

	@Override
	public double sanitizeValue(double value) {
		return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
	}
}
