// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a posed part of a model; drawing records it.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
	public float x, f_104201_, z, xRot, yRot, zRot;
	public float xScale = 1.0F, yScale = 1.0F, zScale = 1.0F;
	public boolean f_104207_ = true;
	private final String name;
	private final int cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(String name, int cubes, Map<String, ModelPart> children, PartPose pose) {
		this.name = name;
		this.cubes = cubes;
		this.children = children;
		x = pose.x();
		f_104201_ = pose.y();
		z = pose.z();
	}

	public String name() {
		return name;
	}

	public ModelPart m_171324_(String child) {
		ModelPart part = children.get(child);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + child);
		return part;
	}

	public void m_104315_(ModelPart other) {
		x = other.x;
		f_104201_ = other.f_104201_;
		z = other.z;
		xRot = other.xRot;
		yRot = other.yRot;
		zRot = other.zRot;
		xScale = other.xScale;
		yScale = other.yScale;
		zScale = other.zScale;
	}

	public void m_253072_(Vector3f offset) {
		xScale += offset.x();
		yScale += offset.y();
		zScale += offset.z();
	}

	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		m_104306_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	// Draws the part if visible, then its children, in the part's pose
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!f_104207_)
			return;
		poseStack.m_85836_();
		poseStack.m_252880_(x / 16.0F, f_104201_ / 16.0F, z / 16.0F);
		poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		poseStack.m_85841_(xScale, yScale, zScale);
		// Instead of emitting vertices this only records the part's name, ignoring light, overlay
		// and colour; a part without cubes records nothing while its children still draw.
		if (cubes > 0)
			buffer.drawPart(name);
		children.values().forEach(child -> child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		poseStack.m_85849_();
	}
}
