// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: where a part sits.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
	public static final PartPose ZERO = new PartPose(0, 0, 0);
}
