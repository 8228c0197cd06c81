// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: how a texture is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
	public static RenderType m_110431_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}
}
