/*
 * Draws the Zlama mob with one texture and a model that plays zlamaAnimation clips each frame
 * before Modelzlama's own m_6973_ runs. AnimatedModel wraps the context's root part, and its inner
 * HierarchicalModel returns that same root, so the clips and the base model share parts. Each of
 * four entity animation states, 0 to 3, drives one clip from ageInTicks, and there is no
 * limb-driven clip here.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzlama;
import net.mcreator.necroanimalict.client.model.animations.zlamaAnimation;
import net.mcreator.necroanimalict.entity.ZlamaEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZlamaRenderer extends MobRenderer<ZlamaEntity, Modelzlama<ZlamaEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zlama.png");

	public ZlamaRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(Modelzlama.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZlamaEntity entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelzlama<ZlamaEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			// This is built before root is assigned, which works because root is read only when
			// its methods run.
			this.animator = new HierarchicalModel<ZlamaEntity>() {
				@Override
				public ModelPart m_142109_() {
					return AnimatedModel.this.root;
				}

				@Override
				public void m_6973_(ZlamaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					m_142109_().m_171331_().forEach(ModelPart::m_233569_);

					m_233385_(entity.animationState0, zlamaAnimation.idle, ageInTicks, 1f);
					m_233385_(entity.animationState1, zlamaAnimation.walk, ageInTicks, 1f);
					m_233385_(entity.animationState2, zlamaAnimation.load, ageInTicks, 1f);
					m_233385_(entity.animationState3, zlamaAnimation.shoot, ageInTicks, 1f);
				}
			};
			this.root = root;
		}

		@Override
		public void m_6973_(ZlamaEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animation runs first and the base model second, so Modelzlama's own changes sit
			// on top of the clip pose.
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
