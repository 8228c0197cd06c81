// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a use's result with its object.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult result, T object) {
}
