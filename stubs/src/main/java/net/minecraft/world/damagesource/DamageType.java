// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a damage type read from data.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
