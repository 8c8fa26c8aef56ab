/*
 * Draws the Zear mob with one texture and a model posed each frame by zearAnimation clips before
 * Modelzear's own m_6973_ runs. AnimatedModel wraps the root part from the context, and its inner
 * HierarchicalModel returns that same root, so both change one set of parts. Six clips follow
 * entity animation states 1 to 6 by ageInTicks, and the jump clip plays only while
 * ZearPlaybackConditionProcedure returns true.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzear;
import net.mcreator.necroanimalict.client.model.animations.zearAnimation;
import net.mcreator.necroanimalict.entity.ZearEntity;
import net.mcreator.necroanimalict.procedures.ZearIsEntityModelShakingProcedure;
import net.mcreator.necroanimalict.procedures.ZearPlaybackConditionProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZearRenderer extends MobRenderer<ZearEntity, Modelzear<ZearEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zear.png");

	public ZearRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.m_174023_(Modelzear.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZearEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean m_5936_(ZearEntity entity) {
		return ZearIsEntityModelShakingProcedure.execute(entity);
	}

	private static final class AnimatedModel extends Modelzear<ZearEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.animator = new HierarchicalModel<ZearEntity>() {
				@Override
				public ModelPart m_142109_() {
					return AnimatedModel.this.root;
				}

				@Override
				public void m_6973_(ZearEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					m_142109_().m_171331_().forEach(ModelPart::m_233569_);

					if (ZearPlaybackConditionProcedure.execute(entity)) {
						// This clip is driven by limbSwing and limbSwingAmount rather than
						// ageInTicks, and it takes 2f as its last argument where the other clip
						// calls here use 1f.
						m_267799_(zearAnimation.jump, limbSwing, limbSwingAmount, 1f, 2f);
					}
					m_233385_(entity.animationState1, zearAnimation.idle, ageInTicks, 1f);
					m_233385_(entity.animationState2, zearAnimation.walk, ageInTicks, 1f);
					m_233385_(entity.animationState3, zearAnimation.run, ageInTicks, 1f);
					m_233385_(entity.animationState4, zearAnimation.crouching, ageInTicks, 1f);
					m_233385_(entity.animationState5, zearAnimation.sweep, ageInTicks, 1f);
					m_233385_(entity.animationState6, zearAnimation.stuckclaw, ageInTicks, 1f);
				}
			};
			this.root = root;
		}

		@Override
		public void m_6973_(ZearEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The clips run first and Modelzear's own m_6973_ second, so the base model's changes
			// land on top of the animated pose.
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
