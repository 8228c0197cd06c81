// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the cubes of a part.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	int cubes;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes++;
		return this;
	}
}
