// Plain stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart (not the game's code).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class ModelPart {
	public float x, y, z;
	public float f_104203_, f_104204_, f_104205_;
	public boolean visible = true;
	private PartPose initialPose = PartPose.f_171404_;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	public ModelPart findDescendant(String name) {
		for (Map.Entry<String, ModelPart> e : children.entrySet()) {
			ModelPart found = e.getKey().equals(name) ? e.getValue() : e.getValue().findDescendant(name);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * This stub also moves the part to the pose at once, unlike Minecraft, whose setInitialPose
	 * only stores it while baking applies the pose by a separate call.
	 */
	public void setInitialPose(PartPose pose) {
		initialPose = pose;
		m_233569_();
	}

	public void m_233569_() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		f_104203_ = initialPose.xRot();
		f_104204_ = initialPose.yRot();
		f_104205_ = initialPose.zRot();
	}

	public void offsetPos(Vector3f v) {
		x += v.x;
		y += v.y;
		z += v.z;
	}

	public void offsetRotation(Vector3f v) {
		f_104203_ += v.x;
		f_104204_ += v.y;
		f_104205_ += v.z;
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		if (!visible || cubes.isEmpty() && children.isEmpty())
			return;
		poseStack.m_85836_();
		poseStack.m_252880_(x / 16f, y / 16f, z / 16f);
		// This stub only translates and rotates, unlike Minecraft's part, which also has per-axis
		// scale fields and applies them after the rotation when they are not 1.
		if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0)
			poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		for (Cube cube : cubes)
			cube.emit(pose, normal, consumer, light, overlay, r, g, b, a);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
		poseStack.m_85849_();
	}

	// A box as 8 corners (index bits: x, y, z) and 6 quads with box-unwrapped texture coordinates.
	public static final class Cube {
		private static final int[][] FACES = { { 5, 4, 0, 1 }, { 3, 2, 6, 7 }, { 0, 4, 6, 2 }, { 1, 0, 2, 3 }, { 5, 1, 3, 7 }, { 4, 5, 7, 6 } };
		private static final float[][] NORMALS = { { 0, -1, 0 }, { 0, 1, 0 }, { -1, 0, 0 }, { 0, 0, -1 }, { 1, 0, 0 }, { 0, 0, 1 } };
		private final float[][] corners = new float[8][3];
		private final float[][] uv = new float[6][4];
		private final boolean mirror;

		public Cube(CubeListBuilder.Box b, int texWidth, int texHeight) {
			mirror = b.mirror();
			float x0 = b.x() - b.grow(), x1 = b.x() + b.w() + b.grow();
			if (mirror) {
				float t = x0;
				x0 = x1;
				x1 = t;
			}
			float[] xs = { x0, x1 }, ys = { b.y() - b.grow(), b.y() + b.h() + b.grow() }, zs = { b.z() - b.grow(), b.z() + b.d() + b.grow() };
			for (int i = 0; i < 8; i++)
				corners[i] = new float[] { xs[i & 1] / 16f, ys[(i >> 1) & 1] / 16f, zs[(i >> 2) & 1] / 16f };
			float u = b.u(), v = b.v(), w = b.w(), h = b.h(), d = b.d();
			float[][] px = { { u + d, v, u + d + w, v + d }, { u + d + w, v + d, u + d + w + w, v }, { u, v + d, u + d, v + d + h },
					{ u + d, v + d, u + d + w, v + d + h }, { u + d + w, v + d, u + d + w + d, v + d + h }, { u + d + w + d, v + d, u + d + w + d + w, v + d + h } };
			for (int f = 0; f < 6; f++)
				uv[f] = new float[] { px[f][0] / texWidth, px[f][1] / texHeight, px[f][2] / texWidth, px[f][3] / texHeight };
		}

		void emit(Matrix4f pose, Matrix3f normal, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
			for (int f = 0; f < 6; f++) {
				float[] n = NORMALS[f], t = uv[f];
				float nx = mirror ? -n[0] : n[0];
				for (int k = 0; k < 4; k++) {
					float[] c = corners[FACES[f][k]];
					consumer.m_252986_(pose, c[0], c[1], c[2]).m_85950_(r, g, b, a).m_7421_(k == 0 || k == 3 ? t[2] : t[0], k < 2 ? t[1] : t[3])
							.m_86008_(overlay).m_85969_(light).m_252939_(normal, nx, n[1], n[2]).m_5752_();
				}
			}
		}
	}
}
