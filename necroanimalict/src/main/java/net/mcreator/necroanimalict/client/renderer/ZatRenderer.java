/*
 * Renders the zat mob with one fixed texture and no extra layers, through an AnimatedModel built
 * from the part tree for Modelzat.LAYER_LOCATION. Each m_6973_ call runs an inner
 * HierarchicalModel that applies the idle, walk, dig and jump clips keyed to animationState0
 * through animationState3, then Modelzat's own m_6973_.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzat;
import net.mcreator.necroanimalict.client.model.animations.zatAnimation;
import net.mcreator.necroanimalict.entity.ZatEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZatRenderer extends MobRenderer<ZatEntity, Modelzat<ZatEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zat.png");

	public ZatRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(Modelzat.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public ResourceLocation m_5478_(ZatEntity entity) {
		return entityTexture;
	}

	// Animated Model //
	private static final class AnimatedModel extends Modelzat<ZatEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<ZatEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(ZatEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part under root passes through m_233569_ before any clip is applied, each
				// clip at speed 1f.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState0, zatAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, zatAnimation.walk, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, zatAnimation.dig, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, zatAnimation.jump, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			// animator's m_142109_ reads root only when called, so this assignment is in place
			// before any clip runs.
			this.root = root;
		}

		@Override
		public void m_6973_(ZatEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Clips first, base m_6973_ second, so the base method has the last word on any part
			// both change.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
