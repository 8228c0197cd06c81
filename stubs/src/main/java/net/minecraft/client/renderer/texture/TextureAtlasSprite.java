// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: a named sprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
