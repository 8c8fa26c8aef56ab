// Plain stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeListBuilder (not the game's code).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	// One box: corner, size, growth, texture corner, mirrored.
	public record Box(float x, float y, float z, float w, float h, float d, float grow, int u, int v, boolean mirror) {
	}

	final List<Box> boxes = new ArrayList<>();
	private int u, v;
	private boolean mirror;

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public CubeListBuilder m_171480_() {
		return m_171555_(true);
	}

	public CubeListBuilder m_171555_(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	/**
	 * Growth here is one value for every axis, unlike Minecraft's deformation, which grows each
	 * axis by its own amount.
	 */
	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
		boxes.add(new Box(x, y, z, w, h, d, deformation.grow(), u, v, mirror));
		return this;
	}
}
