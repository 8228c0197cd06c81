// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: what a particle is made from.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
