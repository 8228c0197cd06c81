// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: where model parts are drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void drawPart(String part);
}
