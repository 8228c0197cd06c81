/*
 * Holds an armour mesh shaped like a humanoid and draws it as a single piece. createBodyLayer
 * describes the enlarged parts, the constructor keeps the ModelPart tree it receives, and each
 * render call forwards to that root. No pose is set, so the legs and other parts never swing with
 * movement.
 */
package net.landerex.spectrite_port.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Armour layer with the parts of a humanoid model, grown by 1.0 to sit over the body.
 */
public class ModelSpectrite_Entity_boots<T extends Entity> extends EntityModel<T> {
	/**
	 * Key for this layer: the mod namespace, this model's path and the layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("spectrite_port", "modelspectrite_entity_boots"), "main");
	public final ModelPart root;

	public ModelSpectrite_Entity_boots(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		// A deformation of 1.0 adds 1 on every side of each cube, so a 4 by 12 by 4 leg becomes 6
		// by 14 by 6. The humanoid mesh uses a 64 by 32 texture.
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32);
	}

	/**
	 * Deliberately empty, so nothing here reads limb swing, age, yaw or pitch.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Forwards to the root, which draws itself and its visible children with the given light,
		// overlay and colour.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
