/*
 * Renders the zarrot mob with one fixed texture and wraps its model so that every pose update
 * first plays two keyframe animations through a helper hierarchical model, then passes the same
 * arguments to the base model. The helper's root is the wrapper's own root part, so the animations
 * move the same parts the base model draws.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzarrot;
import net.mcreator.necroanimalict.client.model.animations.zarrotAnimation;
import net.mcreator.necroanimalict.entity.ZarrotEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZarrotRenderer extends MobRenderer<ZarrotEntity, Modelzarrot<ZarrotEntity>> {

	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zarrot.png");

	public ZarrotRenderer(EntityRendererProvider.Context context) {
		// The model is baked from the layer at Modelzarrot.LAYER_LOCATION, and 0.45f is the shadow
		// radius.
		super(context, new AnimatedModel(context.m_174023_(Modelzarrot.LAYER_LOCATION)), 0.45f);
	}

	@Override
	public ResourceLocation m_5478_(ZarrotEntity entity) {
		return entityTexture;
	}

	private static final class AnimatedModel extends Modelzarrot<ZarrotEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<ZarrotEntity>() {
			@Override
			public ModelPart m_142109_() {
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(ZarrotEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part under the root gets ModelPart::m_233569_ before the two states are
				// played, so each frame starts from the same pose.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState0, zarrotAnimation.fly, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, zarrotAnimation.fly2, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			// The helper reads this field only when it is called, so it must be set before the
			// first pose update.
			this.root = root;
		}

		@Override
		public void m_6973_(ZarrotEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animations run first and the base model's own pose code runs after them, so its
			// changes sit on top of the animated pose.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}

}
