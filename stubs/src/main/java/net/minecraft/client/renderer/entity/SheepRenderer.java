// Plain stand-in for Minecraft's net.minecraft.client.renderer.entity.SheepRenderer (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SheepModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Sheep;

public class SheepRenderer extends MobRenderer<Sheep, SheepModel<Sheep>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/sheep/sheep.png");

	/**
	 * Adds no wool layer; the game's sheep renderer adds its fur layer.
	 */
	public SheepRenderer(EntityRendererProvider.Context context) {
		super(context, new SheepModel<>(context.m_174023_(EntityModelSet.SHEEP)), 0.7f);
	}

	@Override
	public ResourceLocation m_5478_(Sheep entity) {
		return TEXTURE;
	}
}
