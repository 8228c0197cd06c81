/*
 * Client-only mod-bus listener that registers nine layer definitions for the spectrite armor
 * models, pairing each model class's LAYER_LOCATION with that class's createBodyLayer method. The
 * method references are stored rather than called, so each mesh is built later when the game
 * requests that layer.
 */
package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Chestplate;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Helmet;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_boots;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Chestplate;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Helmet;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Leggings;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_boots;
import net.landerex.spectrite_port.client.model.ModelSpectrite_layer_1;
import net.landerex.spectrite_port.client.model.ModelSpectrite_layer_2;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpectritePortModModels {
	/**
	 * Helmet, chestplate and boots each have separate Player and Entity model classes with their
	 * own locations. Leggings have only a Player class, and two more models, layer_1 and layer_2,
	 * are registered alongside them.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Adding a model class means adding another line of this form with its own LAYER_LOCATION
		// and createBodyLayer.
		event.registerLayerDefinition(ModelSpectrite_Entity_Chestplate.LAYER_LOCATION, ModelSpectrite_Entity_Chestplate::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_layer_2.LAYER_LOCATION, ModelSpectrite_layer_2::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_Entity_boots.LAYER_LOCATION, ModelSpectrite_Entity_boots::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_Player_Helmet.LAYER_LOCATION, ModelSpectrite_Player_Helmet::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_Player_Leggings.LAYER_LOCATION, ModelSpectrite_Player_Leggings::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_Entity_Helmet.LAYER_LOCATION, ModelSpectrite_Entity_Helmet::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_Player_boots.LAYER_LOCATION, ModelSpectrite_Player_boots::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_Player_Chestplate.LAYER_LOCATION, ModelSpectrite_Player_Chestplate::createBodyLayer);
		event.registerLayerDefinition(ModelSpectrite_layer_1.LAYER_LOCATION, ModelSpectrite_layer_1::createBodyLayer);
	}
}
