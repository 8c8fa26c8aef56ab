/*
 * Registers a layer definition for each listed entity model on the client mod event bus. Each
 * model class supplies its layer location as the key and its createBodyLayer method as the
 * factory. Renderers later bake their model from the definition stored under that same location.
 */
package net.mcreator.necroanimalict.init;

import net.mcreator.necroanimalict.client.model.Modelboneman;
import net.mcreator.necroanimalict.client.model.Modelpig;
import net.mcreator.necroanimalict.client.model.Modelzarrot;
import net.mcreator.necroanimalict.client.model.Modelzat;
import net.mcreator.necroanimalict.client.model.Modelzear;
import net.mcreator.necroanimalict.client.model.Modelzheep;
import net.mcreator.necroanimalict.client.model.Modelzhick;
import net.mcreator.necroanimalict.client.model.Modelzlama;
import net.mcreator.necroanimalict.client.model.Modelzoat;
import net.mcreator.necroanimalict.client.model.Modelzolf;
import net.mcreator.necroanimalict.client.model.Modelzolphin;
import net.mcreator.necroanimalict.client.model.Modelzorse;
import net.mcreator.necroanimalict.client.model.Modelzow;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only. A dedicated server never subscribes this class, so it never loads the model classes
 * named here.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NecroanimalictModModels {
	/**
	 * The class-level annotation registers the class itself rather than an instance, so this
	 * handler must stay static. The parameter type selects which event it receives.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Method references are handed over, so no model geometry is built here; the event calls
		// each factory later. A renderer whose layer location is not registered in this method
		// fails when it asks for that baked layer.
		event.registerLayerDefinition(Modelzow.LAYER_LOCATION, Modelzow::createBodyLayer);
		event.registerLayerDefinition(Modelboneman.LAYER_LOCATION, Modelboneman::createBodyLayer);
		event.registerLayerDefinition(Modelzear.LAYER_LOCATION, Modelzear::createBodyLayer);
		event.registerLayerDefinition(Modelzolf.LAYER_LOCATION, Modelzolf::createBodyLayer);
		event.registerLayerDefinition(Modelzhick.LAYER_LOCATION, Modelzhick::createBodyLayer);
		event.registerLayerDefinition(Modelzheep.LAYER_LOCATION, Modelzheep::createBodyLayer);
		event.registerLayerDefinition(Modelpig.LAYER_LOCATION, Modelpig::createBodyLayer);
		event.registerLayerDefinition(Modelzolphin.LAYER_LOCATION, Modelzolphin::createBodyLayer);
		event.registerLayerDefinition(Modelzat.LAYER_LOCATION, Modelzat::createBodyLayer);
		event.registerLayerDefinition(Modelzorse.LAYER_LOCATION, Modelzorse::createBodyLayer);
		event.registerLayerDefinition(Modelzlama.LAYER_LOCATION, Modelzlama::createBodyLayer);
		event.registerLayerDefinition(Modelzoat.LAYER_LOCATION, Modelzoat::createBodyLayer);
		event.registerLayerDefinition(Modelzarrot.LAYER_LOCATION, Modelzarrot::createBodyLayer);
	}
}
