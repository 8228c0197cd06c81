// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a part to be baked, with its children.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final int cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(int cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes.cubes, pose);
		children.put(name, child);
		return child;
	}

	public ModelPart bake(String name) {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((childName, child) -> baked.put(childName, child.bake(childName)));
		return new ModelPart(name, cubes, baked, pose);
	}
}
