// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: posts RenderLivingEvent.Pre, then draws a living entity's model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model) {
		super(context);
		this.model = model;
	}

	public M m_7200_() {
		return model;
	}

	public void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float bodyYaw, float partialTick) {
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw));
	}

	public static int m_115338_(LivingEntity entity, float whiteOverlay) {
		// Fixed no-overlay value here; the game shows the red hurt overlay while the entity is
		// hurt or dying.
		return 10 << 16;
	}

	@Override
	public void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		// Unlike the game, a cancelled Pre still draws here, and no Post event is posted.
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this, partialTick, poseStack, buffers, packedLight));
		float bodyYaw = Mth.m_14189_(partialTick, entity.f_20884_, entity.f_20883_);
		poseStack.m_85836_();
		m_7523_(entity, poseStack, entity.f_19797_ + partialTick, bodyYaw, partialTick);
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(0.0D, -1.501D, 0.0D);
		model.m_6973_(entity, entity.f_267362_.m_267590_(partialTick), entity.f_267362_.m_267711_(partialTick), entity.f_19797_ + partialTick,
				Mth.m_14189_(partialTick, entity.f_20886_, entity.f_20885_) - bodyYaw, entity.m_146909_());
		model.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110431_(m_5478_(entity))), packedLight, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}
}
