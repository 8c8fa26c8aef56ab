/*
 * Draws the Zig mob with a Modelpig built from the context's root part for
 * Modelpig.LAYER_LOCATION, using the rottenpig texture for every entity. It adds no animation or
 * layers of its own, and 0.5f is the shadow radius.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelpig;
import net.mcreator.necroanimalict.entity.ZigEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZigRenderer extends MobRenderer<ZigEntity, Modelpig<ZigEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/rottenpig.png");

	public ZigRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpig<>(context.m_174023_(Modelpig.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZigEntity entity) {
		return entityTexture;
	}
}
