// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: posts RenderPlayerEvent.Pre, then draws a player.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(LayerDefinition.m_171565_(PlayerModel.m_170825_(CubeDeformation.NONE, slim), 64, 64).bakeRoot(), slim));
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		// Always the default skin here; the game uses the player's own skin.
		return new ResourceLocation("textures/entity/player/wide/steve.png");
	}

	@Override
	public void render(AbstractClientPlayer player, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		// A cancelled event does not stop drawing here, unlike the game.
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTick, poseStack, buffers, packedLight));
		super.render(player, partialTick, poseStack, buffers, packedLight);
	}
}
