// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: makes a renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final EntityModelSet models;

		public Context(EntityModelSet models) {
			this.models = models;
		}

		public ModelPart bakeLayer(ModelLayerLocation location) {
			return models.m_171103_(location);
		}
	}
}
