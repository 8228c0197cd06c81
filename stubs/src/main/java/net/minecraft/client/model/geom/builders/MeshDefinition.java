// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a model's parts.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(0, PartPose.ZERO);

	public PartDefinition m_171576_() {
		return root;
	}
}
