// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: draws a humanoid mob.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidMobRenderer<T extends LivingEntity> extends LivingEntityRenderer<T, HumanoidModel<T>> {
	private final ResourceLocation texture;

	public HumanoidMobRenderer(EntityRendererProvider.Context context, ResourceLocation texture) {
		// No layers are added here, so held and worn items are not drawn, unlike the game.
		super(context, new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.NONE, 0.0F), 64, 64).bakeRoot()));
		this.texture = texture;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return texture;
	}
}
