// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.ThrownItemRenderer (not the game's code).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

// Draws the thrown item as one camera-facing quad on the item atlas.
public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private static final ResourceLocation ATLAS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return ATLAS;
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		// One fixed quad at half scale, ignoring the item; the game renders the supplied item's
		// model and skips the first two ticks near the camera.
		poseStack.m_85836_();
		poseStack.m_252781_(entityRenderDispatcher.m_253208_());
		poseStack.m_85841_(0.5f, 0.5f, 0.5f);
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		Matrix3f normal = poseStack.m_85850_().m_252943_();
		VertexConsumer vc = buffers.m_6299_(RenderType.m_110458_(m_5478_(entity)));
		float[][] corners = { { -0.5f, -0.25f, 0f, 1f }, { 0.5f, -0.25f, 1f, 1f }, { 0.5f, 0.75f, 1f, 0f }, { -0.5f, 0.75f, 0f, 0f } };
		for (float[] c : corners)
			vc.m_252986_(pose, c[0], c[1], 0f).m_85950_(1f, 1f, 1f, 1f).m_7421_(c[2], c[3]).m_86008_(OverlayTexture.f_118083_).m_85969_(light)
					.m_252939_(normal, 0f, 1f, 0f).m_5752_();
		poseStack.m_85849_();
		super.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
	}
}
