// Plain stand-in for Minecraft's net.minecraft.client.Camera (not the game's code).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;

public class Camera {
	private Vec3 position = new Vec3(0, 0, 0);
	private Entity entity;
	public float yRot, xRot;

	/** Host: puts the camera at the entity's eyes, looking where it looks. */
	public void setup(Entity entity, float partialTick) {
		this.entity = entity;
		position = entity.m_20299_(partialTick);
		yRot = entity.m_146908_();
		xRot = entity.m_146909_();
	}

	/** Host: the view orientation (billboards face the camera with it). */
	public Quaternionf rotation() {
		return new Quaternionf().rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0f);
	}

	public Vec3 m_90583_() {
		return position;
	}

	public Entity m_90592_() {
		return entity;
	}
}
