/*
 * Client-only mod-bus listener that handles EntityRenderersEvent.AddLayers by building nine armour
 * models from the event's EntityModelSet. It stores them in public static fields for renderers to
 * read. Four are HumanoidModel<LivingEntity> and five are PlayerModel<AbstractClientPlayer>. Every
 * field is null until the event first fires, and each later firing replaces all nine with new
 * objects, while code that kept an old reference still holds the old model.
 */
package net.landerex.spectrite_port.init;

import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Chestplate;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_Helmet;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Entity_boots;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Chestplate;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Helmet;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_Leggings;
import net.landerex.spectrite_port.client.model.ModelSpectrite_Player_boots;
import net.landerex.spectrite_port.client.model.ModelSpectrite_layer_2;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The armour models drawn over mobs and players, baked from the layers that SpectritePortModModels
 * registers. The models are shared, so each draw sets the parts it shows.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SpectritePortModHumanoidModels {
	/**
	 * Only addLayers writes these fields, so reading one before that handler has run gives null.
	 */
	public static HumanoidModel<LivingEntity> SPECTRITE_ENTITY_HELMET;
	public static HumanoidModel<LivingEntity> SPECTRITE_ENTITY_CHESTPLATE;
	public static HumanoidModel<LivingEntity> SPECTRITE_ENTITY_LEGGINGS;
	public static HumanoidModel<LivingEntity> SPECTRITE_ENTITY_BOOTS;
	public static PlayerModel<AbstractClientPlayer> SPECTRITE_ARMOR_LAYER_2;
	public static PlayerModel<AbstractClientPlayer> SPECTRITE_ARMOR_PLAYER_HELMET;
	public static PlayerModel<AbstractClientPlayer> SPECTRITE_ARMOR_PLAYER_CHESTPLATE;
	public static PlayerModel<AbstractClientPlayer> SPECTRITE_ARMOR_PLAYER_LEGGINGS;
	public static PlayerModel<AbstractClientPlayer> SPECTRITE_ARMOR_PLAYER_BOOTS;

	@SubscribeEvent
	public static void addLayers(EntityRenderersEvent.AddLayers event) {
		// Each line below wraps its own m_171103_ result in a new model, so every field gets a
		// separate model object.
		EntityModelSet models = event.getEntityModels();
		SPECTRITE_ENTITY_HELMET = new HumanoidModel<>(models.m_171103_(ModelSpectrite_Entity_Helmet.LAYER_LOCATION));
		SPECTRITE_ENTITY_CHESTPLATE = new HumanoidModel<>(models.m_171103_(ModelSpectrite_Entity_Chestplate.LAYER_LOCATION));
		// The entity leggings are built from ModelSpectrite_layer_2, the same layer used by
		// SPECTRITE_ARMOR_LAYER_2 below, but they are wrapped in a HumanoidModel instead of a
		// PlayerModel.
		SPECTRITE_ENTITY_LEGGINGS = new HumanoidModel<>(models.m_171103_(ModelSpectrite_layer_2.LAYER_LOCATION));
		SPECTRITE_ENTITY_BOOTS = new HumanoidModel<>(models.m_171103_(ModelSpectrite_Entity_boots.LAYER_LOCATION));
		// The false argument is PlayerModel's slim flag, so all five player models use the
		// wide-arm layout.
		SPECTRITE_ARMOR_LAYER_2 = new PlayerModel<>(models.m_171103_(ModelSpectrite_layer_2.LAYER_LOCATION), false);
		SPECTRITE_ARMOR_PLAYER_HELMET = new PlayerModel<>(models.m_171103_(ModelSpectrite_Player_Helmet.LAYER_LOCATION), false);
		SPECTRITE_ARMOR_PLAYER_CHESTPLATE = new PlayerModel<>(models.m_171103_(ModelSpectrite_Player_Chestplate.LAYER_LOCATION), false);
		SPECTRITE_ARMOR_PLAYER_LEGGINGS = new PlayerModel<>(models.m_171103_(ModelSpectrite_Player_Leggings.LAYER_LOCATION), false);
		SPECTRITE_ARMOR_PLAYER_BOOTS = new PlayerModel<>(models.m_171103_(ModelSpectrite_Player_boots.LAYER_LOCATION), false);
	}
}
