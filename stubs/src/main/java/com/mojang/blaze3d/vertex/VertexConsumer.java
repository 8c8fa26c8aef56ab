// Plain stand-in for Mojang's com.mojang.blaze3d.vertex.VertexConsumer (not the game's code).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Only seven methods, all abstract, unlike the game's interface.
 */
public interface VertexConsumer {
	VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z);

	VertexConsumer m_85950_(float r, float g, float b, float a);

	VertexConsumer m_7421_(float u, float v);

	VertexConsumer m_86008_(int overlay);

	VertexConsumer m_85969_(int light);

	VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z);

	void m_5752_();
}
