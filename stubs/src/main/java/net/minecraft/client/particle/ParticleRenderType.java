// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: how particles are drawn.
package net.minecraft.client.particle;

public final class ParticleRenderType {
	public static final ParticleRenderType f_107431_ = new ParticleRenderType();
}
