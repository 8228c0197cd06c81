// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: the renderer of each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private final EntityRendererProvider.Context context;

	public EntityRenderDispatcher(EntityModelSet models) {
		context = new EntityRendererProvider.Context(models);
		// The game also has a slim player renderer chosen by skin model; this stub has only the
		// wide one.
		providers.put(EntityType.PLAYER, (EntityRendererProvider<AbstractClientPlayer>) ctx -> new PlayerRenderer(ctx, false));
		providers.put(EntityType.ZOMBIE, (EntityRendererProvider<Zombie>) ctx -> new HumanoidMobRenderer<>(ctx, new ResourceLocation("textures/entity/zombie/zombie.png")));
		providers.put(EntityType.WITHER_SKELETON, (EntityRendererProvider<WitherSkeleton>) ctx -> new HumanoidMobRenderer<>(ctx, new ResourceLocation("textures/entity/skeleton/wither_skeleton.png")));
	}

	// A later registration for a type replaces the earlier one
	public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		providers.put(type, provider);
		renderers.remove(type);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> getRenderer(T entity) {
		// Built on first use here, and throws for an unknown type; the game builds all renderers
		// when resources load.
		return (EntityRenderer<T>) renderers.computeIfAbsent(entity.getType(), type -> {
			EntityRendererProvider<?> provider = providers.get(type);
			if (provider == null)
				throw new IllegalStateException("No renderer for " + entity);
			return provider.create(context);
		});
	}

	public <T extends Entity> void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		getRenderer(entity).render(entity, partialTick, poseStack, buffers, packedLight);
	}
}
