/*
 * Builds the world each test runs in: a new server with its overworld, the client instance, and
 * helpers that add players and zombies, tick the server, make spectrite damage, and hand out item
 * stacks and long effects. The mod is loaded once, when the class first loads, before any server
 * is made.
 */
package net.landerex.spectrite_port;

import java.util.UUID;
import java.util.function.Supplier;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import standin.ModLoader;

/**
 * A fresh server (and client level) with the mod loaded, and what the tests put in it.
 */
final class TestWorld {
	static {
		// Runs once per class load, so every TestWorld in a run shares the one mod load.
		ModLoader.load(Dist.CLIENT);
	}

	final MinecraftServer server = new MinecraftServer();
	/**
	 * Players and zombies go into this level, and the sounds and particles it records are what the
	 * tests read.
	 */
	final ServerLevel level = server.overworld();
	final Minecraft client = Minecraft.m_91087_();

	// A player in the level, without logging in (no update check)
	ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), "Tester"));
		player.setPos(x, y, z);
		level.addFreshEntity(player);
		return player;
	}

	Zombie zombie(double x, double y, double z) {
		Zombie zombie = EntityType.ZOMBIE.create(level);
		zombie.setPos(x, y, z);
		level.addFreshEntity(zombie);
		return zombie;
	}

	void tick(int ticks) {
		// Each step is one full server tick, and the cooldowns and effects in the tests count down
		// by these.
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
	}

	DamageSource spectriteDamage() {
		// Looks up the mod's spectritedamage type in the level's damage type registry and wraps it
		// in a source with no attacking entity.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_)
				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("spectrite_port", "spectritedamage"))));
	}

	static ItemStack stack(Supplier<? extends ItemLike> item) {
		return new ItemStack(item.get());
	}

	static void effect(LivingEntity entity, Supplier<MobEffect> effect, int amplifier) {
		// The effect lasts 10000 ticks, far longer than any test ticks, and its level is amplifier
		// + 1.
		entity.m_7292_(new MobEffectInstance(effect.get(), 10000, amplifier));
	}
}
