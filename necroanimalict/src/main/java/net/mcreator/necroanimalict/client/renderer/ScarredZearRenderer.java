/*
 * Renders the scarred zear mob with the cadaver_zear texture and two conditional overlay layers,
 * cadaver_zear again and blackcadaver, each drawn only when its display-condition procedure
 * accepts the entity; m_7546_ passes 1.1 for each axis to the pose stack. AnimatedModel first runs
 * an inner HierarchicalModel applying seven zearAnimation clips keyed to animationState0 through
 * animationState6, then Modelzear's own m_6973_. m_5936_ takes its boolean from
 * ZearIsEntityModelShakingProcedure.
 */
package net.mcreator.necroanimalict.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.necroanimalict.client.model.Modelzear;
import net.mcreator.necroanimalict.client.model.animations.zearAnimation;
import net.mcreator.necroanimalict.entity.ScarredZearEntity;
import net.mcreator.necroanimalict.procedures.ScarredZearDisplayCondition2Procedure;
import net.mcreator.necroanimalict.procedures.ScarredZearDisplayConditionProcedure;
import net.mcreator.necroanimalict.procedures.ZearIsEntityModelShakingProcedure;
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

public class ScarredZearRenderer extends MobRenderer<ScarredZearEntity, Modelzear<ScarredZearEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/cadaver_zear.png");

	public ScarredZearRenderer(EntityRendererProvider.Context context) {
		// The part tree for Modelzear.LAYER_LOCATION builds the AnimatedModel that both layers
		// below also draw through m_117386_.
		super(context, new AnimatedModel(context.m_174023_(Modelzear.LAYER_LOCATION)), (float) 0.5);
		this.m_115326_(new RenderLayer<ScarredZearEntity, Modelzear<ScarredZearEntity>>(this) {
			// Same file as entityTexture, so when ScarredZearDisplayConditionProcedure accepts the
			// entity the base texture is drawn a second time through this layer.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("necroanimalict:textures/entities/cadaver_zear.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, ScarredZearEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				if (ScarredZearDisplayConditionProcedure.execute(entity)) {
					// Redraws the shared model with this layer's texture, the light passed in, the
					// overlay from m_115338_(entity, 0) and all four colour factors at 1.
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					Modelzear<ScarredZearEntity> model = (Modelzear<ScarredZearEntity>) this.m_117386_();
					model.m_7695_(poseStack, vertexconsumer, light, LivingEntityRenderer.m_115338_(entity, 0), (float) 1, (float) 1, (float) 1, (float) 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<ScarredZearEntity, Modelzear<ScarredZearEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("necroanimalict:textures/entities/blackcadaver.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, ScarredZearEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				Level world = entity.m_9236_();
				double x = entity.m_20185_();
				double y = entity.m_20186_();
				double z = entity.m_20189_();
				// Checked independently of the first layer, so both overlays, one, or neither can
				// appear for the same entity.
				if (ScarredZearDisplayCondition2Procedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					Modelzear<ScarredZearEntity> model = (Modelzear<ScarredZearEntity>) this.m_117386_();
					model.m_7695_(poseStack, vertexconsumer, light, LivingEntityRenderer.m_115338_(entity, 0), (float) 1, (float) 1, (float) 1, (float) 1);
				}
			}
		});
	}

	@Override
	protected void m_7546_(ScarredZearEntity entity, PoseStack poseStack, float partialTick) {
		// The same 1.1 goes to all three axes on every call, so the model keeps its proportions.
		poseStack.m_85841_((float) 1.1, (float) 1.1, (float) 1.1);
	}

	@Override
	public ResourceLocation m_5478_(ScarredZearEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean m_5936_(ScarredZearEntity entity) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The result comes entirely from ZearIsEntityModelShakingProcedure applied to the entity.
		return ZearIsEntityModelShakingProcedure.execute(entity);
	}

	// Animated Model //
	private static final class AnimatedModel extends Modelzear<ScarredZearEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<ScarredZearEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(ScarredZearEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// m_233569_ runs on every part from m_171331_ before the seven clips, each applied
				// at speed 1f from one animation-state field.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// animationState0 and animationState5 both play zearAnimation.sweep, so either
				// state drives that one clip.
				this.m_233385_(entity.animationState0, zearAnimation.sweep, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, zearAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, zearAnimation.walk, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, zearAnimation.run, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, zearAnimation.crouching, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, zearAnimation.sweep, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, zearAnimation.stuckclaw, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			// animator reads root only when its m_142109_ is called, so it sees this assignment
			// even though the field initializer ran first.
			this.root = root;
		}

		@Override
		public void m_6973_(ScarredZearEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The base model's m_6973_ runs after the clips, so its values win on any part both
			// touch.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
