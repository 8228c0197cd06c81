// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: makes a renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		public Context(EntityModelSet models) {
		}
	}
}
