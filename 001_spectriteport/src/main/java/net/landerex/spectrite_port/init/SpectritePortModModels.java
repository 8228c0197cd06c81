package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Chestplate;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Helmet;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_boots;
import net.landerex.spectrite_port.client.model.ModelSpectrite_layer_1;
import net.landerex.spectrite_port.client.model.ModelSpectrite_layer_2;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This subscriber is client-only and sits on the mod bus, because layer definitions and the model
 * classes are used only for rendering.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpectritePortModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Every LAYER_LOCATION that the armor models bake elsewhere needs exactly one entry here.
		// Baking a layer that was never defined fails when the model is built.
		event.registerLayerDefinition(ModelSpectrite_Entity_Chestplate.LAYER_LOCATION, ModelSpectrite_Entity_Chestplate::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_layer_1.LAYER_LOCATION, ModelSpectrite_layer_1::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_layer_2.LAYER_LOCATION, ModelSpectrite_layer_2::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_Entity_boots.LAYER_LOCATION, ModelSpectrite_Entity_boots::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_Entity_Helmet.LAYER_LOCATION, ModelSpectrite_Entity_Helmet::createBodyLayer);
	}
}
