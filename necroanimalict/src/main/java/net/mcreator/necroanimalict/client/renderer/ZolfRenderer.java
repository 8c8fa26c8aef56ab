/*
 * Draws the Zolf mob with one texture and a model that plays zolfAnimation clips each frame, then
 * runs Modelzolf's own m_6973_. AnimatedModel wraps the root part from the context, and the inner
 * HierarchicalModel returns that same root, so the clips and the base model change the same parts.
 * The run, hunch, latch and jump clips follow entity animation states 0 to 3 by ageInTicks at
 * speed 1f, with no conditional clip.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzolf;
import net.mcreator.necroanimalict.client.model.animations.zolfAnimation;
import net.mcreator.necroanimalict.entity.ZolfEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZolfRenderer extends MobRenderer<ZolfEntity, Modelzolf<ZolfEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zolf.png");

	public ZolfRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(Modelzolf.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZolfEntity entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelzolf<ZolfEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			// This is created before root is set, and root is only read inside its methods, after
			// the constructor ends.
			this.animator = new HierarchicalModel<ZolfEntity>() {
				@Override
				public ModelPart m_142109_() {
					return AnimatedModel.this.root;
				}

				@Override
				public void m_6973_(ZolfEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					m_142109_().m_171331_().forEach(ModelPart::m_233569_);

					m_233385_(entity.animationState0, zolfAnimation.run, ageInTicks, 1f);
					m_233385_(entity.animationState1, zolfAnimation.hunch, ageInTicks, 1f);
					m_233385_(entity.animationState2, zolfAnimation.latch, ageInTicks, 1f);
					m_233385_(entity.animationState3, zolfAnimation.jump, ageInTicks, 1f);
				}
			};
			this.root = root;
		}

		@Override
		public void m_6973_(ZolfEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The order matters: the base model's m_6973_ runs after the clips and can override
			// their pose.
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
