/*
 * Draws the Zoat mob with one texture and a model posed each frame by zoatAnimation clips before
 * Modelzoat's own m_6973_ runs. AnimatedModel wraps the context's root part, and its inner
 * HierarchicalModel returns that same root, so both work on one set of parts. The hit and run
 * clips follow entity animation states 0 and 1 by ageInTicks. The walk clip follows limbSwing and
 * limbSwingAmount and plays only when ZowWalkPlaybackConditionProcedure returns true.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzoat;
import net.mcreator.necroanimalict.client.model.animations.zoatAnimation;
import net.mcreator.necroanimalict.entity.ZoatEntity;
import net.mcreator.necroanimalict.procedures.ZowWalkPlaybackConditionProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZoatRenderer extends MobRenderer<ZoatEntity, Modelzoat<ZoatEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zoat.png");

	public ZoatRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(Modelzoat.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZoatEntity entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelzoat<ZoatEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.animator = new HierarchicalModel<ZoatEntity>() {
				@Override
				public ModelPart m_142109_() {
					return AnimatedModel.this.root;
				}

				@Override
				public void m_6973_(ZoatEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					// Each frame, this runs m_233569_ on every part of the shared root before any
					// clip is applied.
					m_142109_().m_171331_().forEach(ModelPart::m_233569_);

					m_233385_(entity.animationState0, zoatAnimation.hit, ageInTicks, 1f);
					m_233385_(entity.animationState1, zoatAnimation.run, ageInTicks, 1f);
					// The zow and zhick renderers use the same procedure, so a change to it
					// affects all three.
					if (ZowWalkPlaybackConditionProcedure.execute(entity)) {
						m_267799_(zoatAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
					}
				}
			};
			this.root = root;
		}

		@Override
		public void m_6973_(ZoatEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
