// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: whether an effect helps or harms.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
