// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: buffers by render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	// Records, per render type, the model parts drawn into it
	class Recording implements MultiBufferSource {
		private final Map<RenderType, List<String>> drawn = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			return drawn.computeIfAbsent(type, t -> new ArrayList<>())::add;
		}

		public List<String> parts(ResourceLocation texture) {
			return drawn.getOrDefault(RenderType.m_110431_(texture), List.of());
		}

		public Map<RenderType, List<String>> drawn() {
			return drawn;
		}
	}
}
