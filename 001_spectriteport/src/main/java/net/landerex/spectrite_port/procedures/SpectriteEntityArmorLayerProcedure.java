package net.landerex.spectrite_port.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import javax.annotation.Nullable;

import net.landerex.spectrite_port.init.SpectritePortModHumanoidModels;
import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only. Draws spectrite armour models over non-player living entities before their renderer
 * runs.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class SpectriteEntityArmorLayerProcedure {
	@SubscribeEvent
	public static void onEntityRendered(RenderLivingEvent.Pre event) {
		execute(event, event.getEntity(), event);
	}

	// Poses `model` to match the entity's renderer model and draws it with vertexConsumer. The
	// push at 362 and pop at 399 keep the transforms local to this call.
	public static void renderEntity(RenderLivingEvent entityRenderEvent, LivingEntity renderEntity, HumanoidModel model, VertexConsumer vertexConsumer) {
		PoseStack poseStack = entityRenderEvent.getPoseStack();

		entityRenderEvent.getRenderer().m_7200_().m_102624_(model);

		LivingEntity eventEntity = entityRenderEvent.getEntity();
		model.f_102610_ = eventEntity.m_6162_();

		float partialTick = entityRenderEvent.getPartialTick();
		float limbSwing = eventEntity.f_267362_.m_267590_(partialTick);
		float limbSwingAmount = eventEntity.f_267362_.m_267711_(partialTick);
		float ageInTicks = eventEntity.f_19797_ + partialTick;
		float interpolatedBodyYaw = Mth.m_14189_(partialTick, eventEntity.f_20884_, eventEntity.f_20883_);
		float interpolatedHeadYaw = Mth.m_14189_(partialTick, eventEntity.f_20886_, eventEntity.f_20885_);
		// This is head yaw relative to the body. For example, a head at 30 and a body at 10 give
		// 20.
		float netHeadYaw = interpolatedHeadYaw - interpolatedBodyYaw;
		float headPitch = Mth.m_14179_(partialTick, eventEntity.f_19860_, eventEntity.m_146909_());

		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f - interpolatedBodyYaw));

		// Tip the model over while the entity is dying
		if (eventEntity.f_20919_ > 0) {
			// With f_20919_ = 5 and partialTick = 0, the value is (5 - 1) / 20 * 1.6 = 0.32 before
			// m_14116_. The clamp below caps the tilt at 90 degrees.
			float hurtProgress = ((float) eventEntity.f_20919_ + partialTick - 1.0f) / 20.0f * 1.6f;
			hurtProgress = Mth.m_14116_(hurtProgress);
			if (hurtProgress > 1.0f)
				hurtProgress = 1.0f;
			poseStack.m_252781_(Axis.f_252403_.m_252977_(hurtProgress * 90.0f));
		}

		// Flips the x and y axes. The translation that follows is applied in this flipped space.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);

		poseStack.m_85837_(0.0, -1.501, 0.0);

		// With a humanoid renderer model, each of the six parts copies that model's pose, skipping
		// nulls on either side. Otherwise the armour model animates itself from the entity.
		if (entityRenderEvent.getRenderer().m_7200_() instanceof HumanoidModel mainModel) {
			mainModel.m_6973_(renderEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

			if (model.f_102808_ != null && mainModel.f_102808_ != null)
				model.f_102808_.m_104315_(mainModel.f_102808_);
			if (model.f_102810_ != null && mainModel.f_102810_ != null)
				model.f_102810_.m_104315_(mainModel.f_102810_);
			if (model.f_102812_ != null && mainModel.f_102812_ != null)
				model.f_102812_.m_104315_(mainModel.f_102812_);
			if (model.f_102811_ != null && mainModel.f_102811_ != null)
				model.f_102811_.m_104315_(mainModel.f_102811_);
			if (model.f_102814_ != null && mainModel.f_102814_ != null)
				model.f_102814_.m_104315_(mainModel.f_102814_);
			if (model.f_102813_ != null && mainModel.f_102813_ != null)
				model.f_102813_.m_104315_(mainModel.f_102813_);
		} else {
			model.m_6839_(renderEntity, limbSwing, limbSwingAmount, partialTick);
			model.m_6973_(renderEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}

		model.m_7695_(poseStack, vertexConsumer, entityRenderEvent.getPackedLight(), LivingEntityRenderer.m_115338_(eventEntity, 0.0f), 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	public static void execute(Entity entity, RenderLivingEvent entityRenderEvent) {
		execute(null, entity, entityRenderEvent);
	}

	private static void execute(@Nullable Event event, Entity entity, RenderLivingEvent entityRenderEvent) {
		if (entity == null || entityRenderEvent == null)
			return;
		// AbstractClientPlayer entities are skipped entirely.
		if (entity instanceof AbstractClientPlayer) {
			return;
		}
		// The four slots are checked independently. An entity with several pieces gets one draw
		// per piece, each with its own shared static model.
		if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_6844_(EquipmentSlot.HEAD).m_41720_() == SpectritePortModItems.SPECTRITEARMOR_HELMET.get())) {
			HumanoidModel helmetModel = SpectritePortModHumanoidModels.SPECTRITE_ENTITY_HELMET;
			// The models are shared statics, so every part is hidden again before showing only
			// this slot's parts.
			setAllPartsInvisible(helmetModel);
			helmetModel.f_102808_.f_104207_ = true;
			helmetModel.f_102809_.f_104207_ = true;
			ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer1;
			renderEntity(entityRenderEvent, (LivingEntity) entity, helmetModel, entityRenderEvent.getMultiBufferSource().m_6299_(RenderType.m_110431_(texture)));
		}
		if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_6844_(EquipmentSlot.CHEST).m_41720_() == SpectritePortModItems.SPECTRITEARMOR_CHESTPLATE.get())) {
			HumanoidModel chestModel = SpectritePortModHumanoidModels.SPECTRITE_ENTITY_CHESTPLATE;
			setAllPartsInvisible(chestModel);
			chestModel.f_102810_.f_104207_ = true;
			chestModel.f_102812_.f_104207_ = true;
			chestModel.f_102811_.f_104207_ = true;
			ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer1;
			renderEntity(entityRenderEvent, (LivingEntity) entity, chestModel, entityRenderEvent.getMultiBufferSource().m_6299_(RenderType.m_110431_(texture)));
		}
		if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_6844_(EquipmentSlot.LEGS).m_41720_() == SpectritePortModItems.SPECTRITEARMOR_LEGGINGS.get())) {
			HumanoidModel legsModel = SpectritePortModHumanoidModels.SPECTRITE_ENTITY_LEGGINGS;
			setAllPartsInvisible(legsModel);
			legsModel.f_102810_.f_104207_ = true;
			legsModel.f_102813_.f_104207_ = true;
			legsModel.f_102814_.f_104207_ = true;
			// Leggings use SpecAnimaLayer2, while the other three pieces use SpecAnimaLayer1.
			ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer2;
			renderEntity(entityRenderEvent, (LivingEntity) entity, legsModel, entityRenderEvent.getMultiBufferSource().m_6299_(RenderType.m_110431_(texture)));
		}
		if ((entity instanceof LivingEntity _livingEntity && _livingEntity.m_6844_(EquipmentSlot.FEET).m_41720_() == SpectritePortModItems.SPECTRITEARMOR_BOOTS.get())) {
			HumanoidModel bootsModel = SpectritePortModHumanoidModels.SPECTRITE_ENTITY_BOOTS;
			setAllPartsInvisible(bootsModel);
			bootsModel.f_102813_.f_104207_ = true;
			bootsModel.f_102814_.f_104207_ = true;
			ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer1;
			renderEntity(entityRenderEvent, (LivingEntity) entity, bootsModel, entityRenderEvent.getMultiBufferSource().m_6299_(RenderType.m_110431_(texture)));
		}
	}

	// Each part is checked for null before it is hidden.
	private static void setAllPartsInvisible(HumanoidModel model) {
		if (model.f_102808_ != null)
			model.f_102808_.f_104207_ = false;
		if (model.f_102809_ != null)
			model.f_102809_.f_104207_ = false;
		if (model.f_102810_ != null)
			model.f_102810_.f_104207_ = false;
		if (model.f_102811_ != null)
			model.f_102811_.f_104207_ = false;
		if (model.f_102812_ != null)
			model.f_102812_.f_104207_ = false;
		if (model.f_102813_ != null)
			model.f_102813_.f_104207_ = false;
		if (model.f_102814_ != null)
			model.f_102814_.f_104207_ = false;
	}
}
