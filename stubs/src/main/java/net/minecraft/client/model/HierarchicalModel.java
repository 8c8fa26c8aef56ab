// Plain stand-in for Minecraft's net.minecraft.client.model.HierarchicalModel (not the game's code).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public HierarchicalModel() {
	}

	public abstract ModelPart m_142109_();

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		m_142109_().m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
	}

	// Advances the state's clock to ageInTicks at speed, then poses the parts at its accumulated time if it runs.
	protected void m_233385_(AnimationState state, AnimationDefinition def, float ageInTicks, float speed) {
		state.updateTime(ageInTicks, speed);
		if (state.isStarted())
			KeyframeAnimations.animate(this, def, state.m_216981_(), 1f);
	}

	// Walk cycles follow limb swing (one tick of swing = 50 ms at maxSpeed), weighted by swing amount.
	protected void m_267799_(AnimationDefinition def, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
		KeyframeAnimations.animate(this, def, (long) (limbSwing * 50f * maxSpeed), Math.min(limbSwingAmount * scaleFactor, 1f));
	}
}
