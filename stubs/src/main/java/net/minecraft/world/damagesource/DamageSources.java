// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the vanilla damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class DamageSources {
	private final RegistryAccess registries;

	public DamageSources(RegistryAccess registries) {
		this.registries = registries;
	}

	/**
	 * Accepts any entity, where vanilla's playerAttack takes only a Player.
	 */
	public DamageSource playerAttack(Entity player) {
		return source("player_attack", player, player);
	}

	public DamageSource arrow(Entity arrow, Entity owner) {
		return source("arrow", arrow, owner);
	}

	private DamageSource source(String id, Entity direct, Entity causing) {
		return new DamageSource(registries.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id))),
				direct, causing);
	}
}
