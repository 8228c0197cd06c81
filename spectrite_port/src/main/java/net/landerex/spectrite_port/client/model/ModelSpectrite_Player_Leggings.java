/*
 * Holds an armour mesh built from the player body layout, padded less than the outer pieces, and
 * draws it whole. createBodyLayer builds the parts, the constructor keeps the ModelPart tree it is
 * given, and rendering forwards to that root. No pose step runs, so the legs stay in their built
 * positions.
 */
package net.landerex.spectrite_port.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Armour layer with the parts of a player model, grown by 0.5 to sit over the body.
 */
public class ModelSpectrite_Player_Leggings<T extends Entity> extends EntityModel<T> {
	/**
	 * Key naming this layer with the mod namespace, this model's path and the layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("spectrite_port", "modelspectrite_player_leggings"), "main");
	public final ModelPart root;

	public ModelSpectrite_Player_Leggings(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		// A deformation of 0.5 adds half a unit per side, so a 4 by 12 by 4 leg becomes 5 by 13 by
		// 5. That keeps it inside a layer padded by 1, such as 6 by 14 by 6. Slim is false, and
		// the texture is 64 by 64.
		return LayerDefinition.m_171565_(PlayerModel.m_170825_(new CubeDeformation(0.5F), false), 64, 64);
	}

	/**
	 * Empty, so walking never swings the legs.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Renders the root and its visible children with the supplied light, overlay and colour.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
