/*
 * Binds every entity type from NecroanimalictModEntities to the factory the client uses to build
 * its renderer, all in one handler for the RegisterRenderers event. Each call passes a constructor
 * reference, so no renderer is created here; the game calls the factory later with a renderer
 * context. The .get() calls rely on the entity register having already fired by the time this
 * event is posted.
 */
package net.mcreator.necroanimalict.init;

import net.mcreator.necroanimalict.client.renderer.BonemanRenderer;
import net.mcreator.necroanimalict.client.renderer.ScarredZearRenderer;
import net.mcreator.necroanimalict.client.renderer.ZarrotRenderer;
import net.mcreator.necroanimalict.client.renderer.ZatRenderer;
import net.mcreator.necroanimalict.client.renderer.ZearRenderer;
import net.mcreator.necroanimalict.client.renderer.ZheepRenderer;
import net.mcreator.necroanimalict.client.renderer.ZhickRenderer;
import net.mcreator.necroanimalict.client.renderer.ZigRenderer;
import net.mcreator.necroanimalict.client.renderer.ZlamaRenderer;
import net.mcreator.necroanimalict.client.renderer.ZoatRenderer;
import net.mcreator.necroanimalict.client.renderer.ZolfRenderer;
import net.mcreator.necroanimalict.client.renderer.ZolphinRenderer;
import net.mcreator.necroanimalict.client.renderer.ZorseRenderer;
import net.mcreator.necroanimalict.client.renderer.ZowRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered only on the client dist, so none of the renderer classes load on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecroanimalictModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// All 15 types declared in NecroanimalictModEntities get one line each here, including the
		// non-mob INFESTATIONCLOUDS, in the same order as their declarations.
		event.registerEntityRenderer(NecroanimalictModEntities.ZIG.get(), ZigRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZOW.get(), ZowRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZHEEP.get(), ZheepRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZHICK.get(), ZhickRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZEAR.get(), ZearRenderer::new);
		// ScarredZearRenderer is separate from ZearRenderer even though both entity types share
		// the same size and settings, so any visual difference between the two lives in the
		// renderer classes.
		event.registerEntityRenderer(NecroanimalictModEntities.SCARRED_ZEAR.get(), ScarredZearRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZLAMA.get(), ZlamaRenderer::new);
		// Uses the vanilla ThrownItemRenderer instead of a mod renderer class.
		event.registerEntityRenderer(NecroanimalictModEntities.INFESTATIONCLOUDS.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZAT.get(), ZatRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZORSE.get(), ZorseRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZOAT.get(), ZoatRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZOLPHIN.get(), ZolphinRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.ZOLF.get(), ZolfRenderer::new);
		event.registerEntityRenderer(NecroanimalictModEntities.BONEMAN.get(), BonemanRenderer::new);
		// A type added to NecroanimalictModEntities needs a matching line here as well.
		event.registerEntityRenderer(NecroanimalictModEntities.ZARROT.get(), ZarrotRenderer::new);
	}
}
