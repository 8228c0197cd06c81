// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: registration of particle providers with their definitions' sprites.
package net.minecraftforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	private final ParticleEngine engine;
	private final Map<ResourceLocation, List<ResourceLocation>> definitions;

	public RegisterParticleProvidersEvent(ParticleEngine engine, Map<ResourceLocation, List<ResourceLocation>> definitions) {
		this.engine = engine;
		this.definitions = definitions;
	}

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		List<ResourceLocation> textures = definitions.get(id);
		// Forge registers without reading definitions, so only this stub throws here when none is
		// listed for the type.
		if (textures == null)
			throw new IllegalStateException("No particle definition for " + id);
		engine.register(type, registration, textures);
	}
}
