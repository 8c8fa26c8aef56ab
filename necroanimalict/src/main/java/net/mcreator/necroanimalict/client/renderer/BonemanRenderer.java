/*
 * Renders the boneman mob with the boneman_st0 texture plus three overlay layers, each redrawing
 * the same model with a dog texture only when its own display-condition procedure accepts the
 * entity. The model is an AnimatedModel whose m_6973_ first runs an inner HierarchicalModel, which
 * passes every part through m_233569_ and applies four bonemanAnimation clips keyed to
 * animationState0 to animationState3, then lets Modelboneman's own m_6973_ adjust the posed parts.
 */
package net.mcreator.necroanimalict.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.necroanimalict.client.model.Modelboneman;
import net.mcreator.necroanimalict.client.model.animations.bonemanAnimation;
import net.mcreator.necroanimalict.entity.BonemanEntity;
import net.mcreator.necroanimalict.procedures.BonemanDisplayConditionProcedure;
import net.mcreator.necroanimalict.procedures.BonemanDisplayConditionthrProcedure;
import net.mcreator.necroanimalict.procedures.BonemanDisplayConditiontwProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class BonemanRenderer extends MobRenderer<BonemanEntity, Modelboneman<BonemanEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/boneman_st0.png");

	public BonemanRenderer(EntityRendererProvider.Context context) {
		// The part tree baked for Modelboneman.LAYER_LOCATION builds the AnimatedModel, and the
		// layers below draw that same instance through m_117386_.
		super(context, new AnimatedModel(context.m_174023_(Modelboneman.LAYER_LOCATION)), (float) 0.5);
		// Each layer tests its procedure on its own, so for one entity none, one, two or all three
		// dog overlays may be drawn in a frame.
		this.m_115326_(new RenderLayer<BonemanEntity, Modelboneman<BonemanEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("necroanimalict:textures/entities/dog1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, BonemanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (BonemanDisplayConditionProcedure.execute(entity)) {
					// This layer's texture gets its own vertex consumer; the model is drawn again
					// with the light passed in, the overlay from m_115338_(entity, 0), and all
					// four colour factors at 1.
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// m_117386_ returns the model handed to super, an AnimatedModel, which is why
					// the cast to Modelboneman holds.
					Modelboneman<BonemanEntity> model = (Modelboneman<BonemanEntity>) this.m_117386_();
					model.m_7695_(poseStack, vertexconsumer, light, LivingEntityRenderer.m_115338_(entity, 0), (float) 1, (float) 1, (float) 1, (float) 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<BonemanEntity, Modelboneman<BonemanEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("necroanimalict:textures/entities/dog2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, BonemanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (BonemanDisplayConditiontwProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					Modelboneman<BonemanEntity> model = (Modelboneman<BonemanEntity>) this.m_117386_();
					model.m_7695_(poseStack, vertexconsumer, light, LivingEntityRenderer.m_115338_(entity, 0), (float) 1, (float) 1, (float) 1, (float) 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<BonemanEntity, Modelboneman<BonemanEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("necroanimalict:textures/entities/dog3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, BonemanEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (BonemanDisplayConditionthrProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					Modelboneman<BonemanEntity> model = (Modelboneman<BonemanEntity>) this.m_117386_();
					model.m_7695_(poseStack, vertexconsumer, light, LivingEntityRenderer.m_115338_(entity, 0), (float) 1, (float) 1, (float) 1, (float) 1);
				}
			}
		});
	}

	/**
	 * Every boneman gets this one base texture; differences between entities come only from the
	 * overlay layers.
	 */
	@Override
	public ResourceLocation m_5478_(BonemanEntity entity) {
		return entityTexture;
	}

	// Animated Model //
	private static final class AnimatedModel extends Modelboneman<BonemanEntity> {
		private final ModelPart root;
		/**
		 * The inner HierarchicalModel only supplies the keyframe helpers; its m_142109_ returns
		 * the outer model's root, so clips move the same parts the outer model draws.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<BonemanEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(BonemanEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part from m_171331_ goes through m_233569_ before the four clips, each of
				// which pairs one animation-state field with one clip at speed 1f.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState0, bonemanAnimation.hit, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, bonemanAnimation.walk, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, bonemanAnimation.run, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, bonemanAnimation.curv, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			// animator is built during field initialization, before this assignment, but its
			// m_142109_ reads root only when called, so it sees the value set here.
			this.root = root;
		}

		@Override
		public void m_6973_(BonemanEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Clips run before the base model's m_6973_, so any part the base method also sets
			// ends up with the base method's value.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
