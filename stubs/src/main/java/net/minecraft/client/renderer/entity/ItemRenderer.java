// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: item and armour buffers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
	public static VertexConsumer m_115184_(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean foil) {
		return buffers.m_6299_(type);
	}
}
