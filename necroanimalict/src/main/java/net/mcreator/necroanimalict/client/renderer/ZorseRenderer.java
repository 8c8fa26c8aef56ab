/*
 * Draws the Zorse mob with one texture and a model posed by zorseAnimation clips each frame before
 * Modelzorse's own m_6973_ runs. AnimatedModel wraps the context's root part, and the inner
 * HierarchicalModel hands back that same root, so clip playback and the base model touch the same
 * parts. The idle, walk, run and run2 clips follow entity animation states 0 to 3 from ageInTicks,
 * and none of them depends on a procedure or on limb movement.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzorse;
import net.mcreator.necroanimalict.client.model.animations.zorseAnimation;
import net.mcreator.necroanimalict.entity.ZorseEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZorseRenderer extends MobRenderer<ZorseEntity, Modelzorse<ZorseEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zorse.png");

	public ZorseRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius passed to MobRenderer.
		super(context, new AnimatedModel(context.m_174023_(Modelzorse.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZorseEntity entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelzorse<ZorseEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.animator = new HierarchicalModel<ZorseEntity>() {
				@Override
				public ModelPart m_142109_() {
					return AnimatedModel.this.root;
				}

				@Override
				public void m_6973_(ZorseEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
					m_142109_().m_171331_().forEach(ModelPart::m_233569_);

					// The clips apply in the listed order on the shared parts, so where two
					// running clips move one part, the later call acts last.
					m_233385_(entity.animationState0, zorseAnimation.idle, ageInTicks, 1f);
					m_233385_(entity.animationState1, zorseAnimation.walk, ageInTicks, 1f);
					m_233385_(entity.animationState2, zorseAnimation.run, ageInTicks, 1f);
					m_233385_(entity.animationState3, zorseAnimation.run2, ageInTicks, 1f);
				}
			};
			this.root = root;
		}

		@Override
		public void m_6973_(ZorseEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
