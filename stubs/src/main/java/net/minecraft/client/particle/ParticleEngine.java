// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the client's particle providers and live particles.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration, List<ResourceLocation> textures) {
		providers.put(type, registration.create(new MutableSpriteSet(textures.stream().map(TextureAtlasSprite::new).toList())));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(ClientLevel level, T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		// Added at once and without a count limit here; the game queues new particles until its
		// next tick and caps each render type's list.
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void tick() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(particle -> !particle.m_107276_());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	private record MutableSpriteSet(List<TextureAtlasSprite> sprites) implements SpriteSet {
		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return sprites.get(age * (sprites.size() - 1) / lifetime);
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			return sprites.get(random.m_188503_(sprites.size()));
		}
	}
}
