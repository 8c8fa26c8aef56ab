// Plain stand-in for Mojang's com.mojang.blaze3d.vertex.BufferBuilder (not the game's code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

// Records each finished vertex as {x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz}.
public class BufferBuilder implements VertexConsumer {
	public final List<float[]> vertices;
	private float[] current = new float[14];

	public BufferBuilder(int capacity) {
		vertices = new ArrayList<>(capacity / 32 + 1);
	}

	public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
		Vector4f v = pose.transform(new Vector4f(x, y, z, 1f));
		current[0] = v.x;
		current[1] = v.y;
		current[2] = v.z;
		return this;
	}

	public VertexConsumer m_85950_(float r, float g, float b, float a) {
		current[3] = r;
		current[4] = g;
		current[5] = b;
		current[6] = a;
		return this;
	}

	public VertexConsumer m_7421_(float u, float v) {
		current[7] = u;
		current[8] = v;
		return this;
	}

	public VertexConsumer m_86008_(int overlay) {
		current[9] = overlay;
		return this;
	}

	public VertexConsumer m_85969_(int light) {
		current[10] = light;
		return this;
	}

	public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) {
		Vector3f n = normal.transform(new Vector3f(x, y, z));
		current[11] = n.x;
		current[12] = n.y;
		current[13] = n.z;
		return this;
	}

	public void m_5752_() {
		vertices.add(current);
		current = new float[14];
	}

	// Hands over the recorded vertices and starts empty.
	public List<float[]> take() {
		List<float[]> out = new ArrayList<>(vertices);
		vertices.clear();
		return out;
	}
}
