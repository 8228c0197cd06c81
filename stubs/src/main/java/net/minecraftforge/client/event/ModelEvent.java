// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: registration of extra models.
package net.minecraftforge.client.event;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public abstract class ModelEvent extends Event {
	public static class RegisterAdditional extends ModelEvent {
		private final Set<ResourceLocation> models;

		public RegisterAdditional(Set<ResourceLocation> models) {
			this.models = models;
		}

		public void register(ResourceLocation model) {
			models.add(model);
		}
	}
}
