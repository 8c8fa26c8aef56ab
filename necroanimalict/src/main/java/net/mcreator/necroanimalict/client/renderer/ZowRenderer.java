/*
 * Draws the Zow mob with one texture and a model posed each frame by zowAnimation clips before
 * Modelzow's own m_6973_ runs. AnimatedModel wraps the root part from the context, and its inner
 * HierarchicalModel returns that same root, so both act on one set of parts. The pow and att clips
 * follow entity animation states 0 and 1 by ageInTicks. The walk clip follows limbSwing and
 * limbSwingAmount only while ZowWalkPlaybackConditionProcedure returns true.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzow;
import net.mcreator.necroanimalict.client.model.animations.zowAnimation;
import net.mcreator.necroanimalict.entity.ZowEntity;
import net.mcreator.necroanimalict.procedures.ZowWalkPlaybackConditionProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZowRenderer extends MobRenderer<ZowEntity, Modelzow<ZowEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zow.png");

	public ZowRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(Modelzow.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZowEntity entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelzow<ZowEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.animator = new HierarchicalModel<ZowEntity>() {
				@Override
				public ModelPart m_142109_() {
					// The root is read when this is called, so it returns the root field set at
					// the end of the constructor.
					return AnimatedModel.this.root;
				}

				@Override
				public void m_6973_(ZowEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					m_142109_().m_171331_().forEach(ModelPart::m_233569_);

					m_233385_(entity.animationState0, zowAnimation.pow, ageInTicks, 1f);
					m_233385_(entity.animationState1, zowAnimation.att, ageInTicks, 1f);
					if (ZowWalkPlaybackConditionProcedure.execute(entity)) {
						m_267799_(zowAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
					}
				}
			};
			this.root = root;
		}

		@Override
		public void m_6973_(ZowEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator poses the parts first, and the base model's m_6973_ then runs after it
			// on the same parts.
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
