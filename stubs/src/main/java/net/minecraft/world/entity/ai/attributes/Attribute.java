// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: an entity attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
