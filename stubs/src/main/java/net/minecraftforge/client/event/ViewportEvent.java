// Plain stand-in for Forge's net.minecraftforge.client.event.ViewportEvent (not Forge's code).
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
	private final Camera camera;
	private final double partialTick;

	protected ViewportEvent(Camera camera, double partialTick) {
		this.camera = camera;
		this.partialTick = partialTick;
	}

	public Camera getCamera() {
		return camera;
	}

	public double getPartialTick() {
		return partialTick;
	}

	/**
	 * Forge's event also lets listeners read and set yaw and pitch; here only roll.
	 */
	public static class ComputeCameraAngles extends ViewportEvent {
		private float roll;

		public ComputeCameraAngles(Camera camera, double partialTick, float roll) {
			super(camera, partialTick);
			this.roll = roll;
		}

		public float getRoll() {
			return roll;
		}

		public void setRoll(float roll) {
			this.roll = roll;
		}
	}
}
