// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a kind of particle.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {
	}
}
