// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: registration of model layers and entity renderers.
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final EntityModelSet models;

		public RegisterLayerDefinitions(EntityModelSet models) {
			this.models = models;
		}

		public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
			// Forge keeps the supplier and calls it when layers are baked; this stub calls it at
			// once and passes the result straight to the model set.
			models.register(location, definition.get());
		}
	}

	public static class AddLayers extends EntityRenderersEvent {
		private final EntityModelSet models;

		public AddLayers(EntityModelSet models) {
			this.models = models;
		}

		public EntityModelSet getEntityModels() {
			return models;
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final EntityRenderDispatcher dispatcher;

		public RegisterRenderers(EntityRenderDispatcher dispatcher) {
			this.dispatcher = dispatcher;
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			dispatcher.register(type, provider);
		}
	}
}
