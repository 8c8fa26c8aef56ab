/*
 * Draws the Zheep mob with the zheepfurless texture, then adds a layer that draws it again with
 * the zheep texture while ZheepDisplayConditionProcedure returns true for that entity. On each
 * draw the layer builds its own Modelzheep and passes it to the parent model's m_102624_. It then
 * poses the model from the frame's motion values and renders it with the entity's light and
 * overlay.
 */
package net.mcreator.necroanimalict.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.necroanimalict.client.model.Modelzheep;
import net.mcreator.necroanimalict.entity.ZheepEntity;
import net.mcreator.necroanimalict.procedures.ZheepDisplayConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class ZheepRenderer extends MobRenderer<ZheepEntity, Modelzheep<ZheepEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zheepfurless.png");

	public ZheepRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelzheep<>(context.m_174023_(Modelzheep.LAYER_LOCATION)), 0.5f);
		m_115326_(new RenderLayer<ZheepEntity, Modelzheep<ZheepEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("necroanimalict:textures/entities/zheep.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ZheepEntity entity, float limbSwing,
					float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// When the condition is false the layer draws nothing, so only the base texture
				// shows.
				if (ZheepDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A fresh model from the same layer location is built each time this runs, so
					// this model carries no pose from earlier frames.
					EntityModel model = new Modelzheep<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelzheep.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// The overlay comes from m_115338_ with 0.0F, and the four 1f values leave the
					// texture's colour and alpha unscaled.
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
				}

			}
		});
	}

	@Override
	public ResourceLocation m_5478_(ZheepEntity entity) {
		return entityTexture;
	}
}
