/*
 * Draws the Zolphin mob with a Modelzolphin built from the context's root part for
 * Modelzolphin.LAYER_LOCATION, using the zolphin texture for every entity. It has no animation
 * wrapper or extra layer, and 0.5f is the shadow radius given to MobRenderer.
 */
package net.mcreator.necroanimalict.client.renderer;

import net.mcreator.necroanimalict.client.model.Modelzolphin;
import net.mcreator.necroanimalict.entity.ZolphinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZolphinRenderer extends MobRenderer<ZolphinEntity, Modelzolphin<ZolphinEntity>> {
	private final ResourceLocation entityTexture = new ResourceLocation("necroanimalict:textures/entities/zolphin.png");

	public ZolphinRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelzolphin<>(context.m_174023_(Modelzolphin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ZolphinEntity entity) {
		return entityTexture;
	}
}
