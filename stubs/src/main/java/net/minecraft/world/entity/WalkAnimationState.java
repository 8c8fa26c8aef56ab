// Plain stand-in for Minecraft's net.minecraft.world.entity.WalkAnimationState (not the game's code).
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed, position;

	public void m_267771_(float speed) {
		this.speed = speed;
	}

	// Moves the speed toward the target by the factor and advances the position by it.
	public void m_267566_(float target, float factor) {
		speed += (target - speed) * factor;
		position += speed;
	}

	public float m_267731_() {
		return speed;
	}

	public float m_267756_() {
		return position;
	}
}
