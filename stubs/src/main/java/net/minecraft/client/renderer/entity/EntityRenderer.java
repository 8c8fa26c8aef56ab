// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer (not the game's code).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRenderDispatcher entityRenderDispatcher;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.entityRenderDispatcher = context.dispatcher;
	}

	public abstract ResourceLocation m_5478_(T entity);

	// Name tags and shadows are not drawn by the plain host; subclasses draw the entity itself.
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
	}
}
