package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzhick;
import net.mcreator.necroanimalict.client.model.animations.zhickAnimation;
import net.mcreator.necroanimalict.entity.ZhickEntity;
import net.mcreator.necroanimalict.procedures.ZowWalkPlaybackConditionProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Zhick mob with one texture and a model posed each frame by zhickAnimation clips before
 * Modelzhick's own m_6973_ runs. AnimatedModel wraps the root part from the context, and its inner
 * HierarchicalModel reads that same root, so both act on one set of parts. Four clips follow
 * entity animation states 0, 1, 3 and 4. The run clip plays from limb movement only when
 * ZowWalkPlaybackConditionProcedure returns true, which is the same check the zoat and zow
 * renderers use.
 */
public class ZhickRenderer extends MobRenderer<ZhickEntity, Modelzhick<ZhickEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zhick.png");

	public ZhickRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.m_174023_(Modelzhick.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZhickEntity entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelzhick<ZhickEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.animator = new HierarchicalModel<ZhickEntity>() {
				@Override
				public ModelPart m_142109_() {
					// The root is read at call time, so this returns the root that is assigned
					// after this object is built.
					return AnimatedModel.this.root;
				}

				@Override
				public void m_6973_(ZhickEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					// Every part of the shared root goes through m_233569_ before any clip, so the
					// clip calls below start from that step on each frame.
					m_142109_().m_171331_().forEach(ModelPart::m_233569_);

					m_233385_(entity.animationState0, zhickAnimation.idle, ageInTicks, 1f);
					m_233385_(entity.animationState1, zhickAnimation.runat, ageInTicks, 1f);
					if (ZowWalkPlaybackConditionProcedure.execute(entity)) {
						m_267799_(zhickAnimation.run, limbSwing, limbSwingAmount, 1f, 1f);
					}
					m_233385_(entity.animationState3, zhickAnimation.attack, ageInTicks, 1f);
					m_233385_(entity.animationState4, zhickAnimation.mid, ageInTicks, 1f);
				}
			};
			this.root = root;
		}

		@Override
		public void m_6973_(ZhickEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
