// Plain stand-in for Mojang's com.mojang.blaze3d.vertex.PoseStack (not the game's code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.addLast(new Pose(new Matrix4f(), new Matrix3f()));
	}

	public void m_252880_(float x, float y, float z) {
		stack.getLast().pose.translate(x, y, z);
	}

	public void m_85837_(double x, double y, double z) {
		m_252880_((float) x, (float) y, (float) z);
	}

	/**
	 * Unlike the game's PoseStack, the normal matrix is always divided per axis, even for a
	 * positive uniform scale, and is never renormalized.
	 */
	public void m_85841_(float x, float y, float z) {
		Pose p = stack.getLast();
		p.pose.scale(x, y, z);
		p.normal.scale(1f / x, 1f / y, 1f / z);
	}

	public void m_252781_(Quaternionf q) {
		Pose p = stack.getLast();
		p.pose.rotate(q);
		p.normal.rotate(q);
	}

	public void m_85836_() {
		Pose p = stack.getLast();
		stack.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal)));
	}

	public void m_85849_() {
		stack.removeLast();
	}

	public Pose m_85850_() {
		return stack.getLast();
	}

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		public Matrix4f m_252922_() {
			return pose;
		}

		public Matrix3f m_252943_() {
			return normal;
		}
	}
}
