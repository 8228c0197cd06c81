// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the humanoid model.
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;

	public HumanoidModel(ModelPart root) {
		f_102808_ = root.m_171324_("head");
		f_102809_ = root.m_171324_("hat");
		f_102810_ = root.m_171324_("body");
		f_102811_ = root.m_171324_("right_arm");
		f_102812_ = root.m_171324_("left_arm");
		f_102813_ = root.m_171324_("right_leg");
		f_102814_ = root.m_171324_("left_leg");
	}

	public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.addOrReplaceChild("head", CubeListBuilder.create().addBox(-4, -8, -4, 8, 8, 8, deformation), new PartPose(0, yOffset, 0));
		root.addOrReplaceChild("hat", CubeListBuilder.create().addBox(-4, -8, -4, 8, 8, 8, deformation.extend(0.5F)), new PartPose(0, yOffset, 0));
		root.addOrReplaceChild("body", CubeListBuilder.create().addBox(-4, 0, -2, 8, 12, 4, deformation), new PartPose(0, yOffset, 0));
		root.addOrReplaceChild("right_arm", CubeListBuilder.create().addBox(-3, -2, -2, 4, 12, 4, deformation), new PartPose(-5, 2 + yOffset, 0));
		root.addOrReplaceChild("left_arm", CubeListBuilder.create().addBox(-1, -2, -2, 4, 12, 4, deformation), new PartPose(5, 2 + yOffset, 0));
		root.addOrReplaceChild("right_leg", CubeListBuilder.create().addBox(-2, 0, -2, 4, 12, 4, deformation), new PartPose(-1.9F, 12 + yOffset, 0));
		root.addOrReplaceChild("left_leg", CubeListBuilder.create().addBox(-2, 0, -2, 4, 12, 4, deformation), new PartPose(1.9F, 12 + yOffset, 0));
		return mesh;
	}

	protected List<ModelPart> parts() {
		return List.of(f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_);
	}

	// Turns the head and swings the limbs
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the head turn and the walking swing are set, while the real model also poses for
		// riding, crouching, attacking and idle arm sway.
		f_102808_.yRot = netHeadYaw * ((float) Math.PI / 180F);
		f_102808_.xRot = headPitch * ((float) Math.PI / 180F);
		f_102809_.m_104315_(f_102808_);
		float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
		f_102811_.xRot = -swing;
		f_102812_.xRot = swing;
		f_102813_.xRot = swing * 1.4F;
		f_102814_.xRot = -swing * 1.4F;
	}

	public void m_102872_(HumanoidModel<T> other) {
		m_102624_(other);
		List<ModelPart> mine = parts(), theirs = other.parts();
		for (int i = 0; i < Math.min(mine.size(), theirs.size()); i++)
			theirs.get(i).m_104315_(mine.get(i));
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// All parts are drawn at one size; the real model shrinks and shifts a young entity's
		// parts, which this ignores.
		parts().forEach(part -> part.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
	}
}
