// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the player model with its outer layer.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public final ModelPart f_103374_, f_103375_, f_103376_, f_103377_, f_103378_;

	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		f_103374_ = root.m_171324_("left_sleeve");
		f_103375_ = root.m_171324_("right_sleeve");
		f_103376_ = root.m_171324_("left_pants");
		f_103377_ = root.m_171324_("right_pants");
		f_103378_ = root.m_171324_("jacket");
	}

	/**
	 * The slim flag is ignored here and in the constructor, so arms stay four wide, and the ears
	 * and cloak of the real player mesh are not built.
	 */
	public static MeshDefinition m_170825_(CubeDeformation deformation, boolean slim) {
		MeshDefinition mesh = HumanoidModel.m_170681_(deformation, 0.0F);
		PartDefinition root = mesh.m_171576_();
		CubeDeformation outer = deformation.extend(0.25F);
		root.addOrReplaceChild("left_sleeve", CubeListBuilder.create().addBox(-1, -2, -2, 4, 12, 4, outer), new PartPose(5, 2, 0));
		root.addOrReplaceChild("right_sleeve", CubeListBuilder.create().addBox(-3, -2, -2, 4, 12, 4, outer), new PartPose(-5, 2, 0));
		root.addOrReplaceChild("left_pants", CubeListBuilder.create().addBox(-2, 0, -2, 4, 12, 4, outer), new PartPose(1.9F, 12, 0));
		root.addOrReplaceChild("right_pants", CubeListBuilder.create().addBox(-2, 0, -2, 4, 12, 4, outer), new PartPose(-1.9F, 12, 0));
		root.addOrReplaceChild("jacket", CubeListBuilder.create().addBox(-4, 0, -2, 8, 12, 4, outer), PartPose.ZERO);
		return mesh;
	}

	@Override
	protected List<ModelPart> parts() {
		List<ModelPart> parts = new ArrayList<>(super.parts());
		parts.addAll(List.of(f_103374_, f_103375_, f_103376_, f_103377_, f_103378_));
		return parts;
	}

	// The outer layer follows the limbs and body
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		f_103374_.m_104315_(f_102812_);
		f_103375_.m_104315_(f_102811_);
		f_103376_.m_104315_(f_102814_);
		f_103377_.m_104315_(f_102813_);
		f_103378_.m_104315_(f_102810_);
	}
}
