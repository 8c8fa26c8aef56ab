// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingEntityRenderer (not the game's code).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	/**
	 * shadowRadius is dropped here; the game stores it on the renderer for the shadow.
	 */
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M m_7200_() {
		return model;
	}

	public static int m_115338_(LivingEntity entity, float whiteFlash) {
		return OverlayTexture.pack((int) (whiteFlash * 15f), entity.f_20916_ > 0 || entity.f_20919_ > 0 ? 3 : 10);
	}

	// No freezing in the plain host, so nothing shakes unless a renderer says so.
	protected boolean m_5936_(T entity) {
		return false;
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	// Turns to the body yaw, flips into model space, poses the model (prepareMobModel, setupAnim), draws it
	// with the renderer's texture unless invisible, then runs each layer.
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		poseStack.m_85836_();
		model.f_102609_ = entity.m_20159_();
		model.f_102610_ = entity.m_6162_();
		float bodyYaw = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
		float headYaw = Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_);
		float headPitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
		float ageInTicks = entity.f_19797_ + partialTick;
		if (m_5936_(entity))
			bodyYaw += (float) (Math.cos(entity.f_19797_ * 3.25) * Math.PI * 0.4);
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - bodyYaw));
		if (entity.f_20919_ > 0) {
			float death = Math.min(1f, (float) Math.sqrt((entity.f_20919_ + partialTick - 1f) / 20f * 1.6f));
			poseStack.m_252781_(new Quaternionf().rotationZ((float) Math.toRadians(death * 90f)));
		}
		poseStack.m_85841_(-1f, -1f, 1f);
		m_7546_(entity, poseStack, partialTick);
		poseStack.m_252880_(0f, -1.501f, 0f);
		// Limb swing is taken even while riding or dead; the game leaves both at zero then.
		float limbSwingAmount = Math.min(entity.f_267362_.m_267731_(), 1f);
		float limbSwing = entity.f_267362_.m_267756_() * (entity.m_6162_() ? 3f : 1f);
		model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
		model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw - bodyYaw, headPitch);
		// Invisible means skipped here; the game still draws such entities translucent or outlined
		// when the viewer may see them.
		if (!entity.m_20145_())
			model.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), light, m_115338_(entity, 0f), 1f, 1f, 1f, 1f);
		if (!entity.m_5833_())
			for (RenderLayer<T, M> layer : layers)
				layer.m_6494_(poseStack, buffers, light, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, headYaw - bodyYaw, headPitch);
		poseStack.m_85849_();
		super.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
	}
}
