// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: how much cubes are grown.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
	public static final CubeDeformation NONE = new CubeDeformation(0.0F);

	public CubeDeformation extend(float more) {
		return new CubeDeformation(grow + more);
	}
}
