/*
 * Draws Spectrite armor pieces over non-player living entities on the client, before each entity's
 * own render. onEntityRendered hands the event to execute, which checks the four equipment slots.
 * For each slot holding the matching Spectrite item, it takes a shared static HumanoidModel, hides
 * all its parts and shows only that piece's parts. It then builds a vertex consumer on the armor
 * texture and calls renderEntity, which rebuilds the entity's body transform on the event's pose
 * stack, poses the armor model and draws it. The models are shared static state, so each call
 * rewrites their visibility and pose before drawing.
 */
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
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpectriteEntityArmorLayerProcedure {
	@SubscribeEvent
	public static void onEntityRendered(RenderLivingEvent.Pre event) {
		// The event is passed twice: once as the generic Event, which execute does not use, and
		// once as the render event whose pose stack and buffers are drawn into.
		execute(event, event.getEntity(), event);
	}

	/**
	 * Called once per worn piece, so an entity with a full set is transformed and drawn four times
	 * in one frame.
	 */
	public static void renderEntity(RenderLivingEvent entityRenderEvent, LivingEntity renderEntity, HumanoidModel model, VertexConsumer vertexConsumer) {
		PoseStack poseStack = entityRenderEvent.getPoseStack();
		// Copies state from the renderer's own model into the armor model through m_102624_ before
		// any posing is done.
		entityRenderEvent.getRenderer().m_7200_().m_102624_(model);
		LivingEntity eventEntity = entityRenderEvent.getEntity();
		model.f_102610_ = eventEntity.m_6162_();
		float partialTick = entityRenderEvent.getPartialTick();
		float limbSwing = eventEntity.f_267362_.m_267590_(partialTick);
		float limbSwingAmount = eventEntity.f_267362_.m_267711_(partialTick);
		float ageInTicks = eventEntity.f_19797_ + partialTick;
		// Body and head yaw are interpolated by partialTick between the previous and current
		// values. netHeadYaw is head relative to body, so a body yaw of 30 and a head yaw of 50
		// give 20.
		float interpolatedBodyYaw = Mth.m_14189_(partialTick, eventEntity.f_20884_, eventEntity.f_20883_);
		float interpolatedHeadYaw = Mth.m_14189_(partialTick, eventEntity.f_20886_, eventEntity.f_20885_);
		float netHeadYaw = interpolatedHeadYaw - interpolatedBodyYaw;
		float headPitch = Mth.m_14179_(partialTick, eventEntity.f_19860_, eventEntity.m_146909_());
		// Paired with m_85836_ and m_85849_ at the end of the method, so the transforms below stay
		// local to this piece.
		poseStack.m_85836_();
		// Turns the model about the vertical axis by 180 minus the body yaw so it faces the way
		// the body does.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f - interpolatedBodyYaw));
		if (eventEntity.f_20919_ > 0) {
			// A positive f_20919_ tilts the model sideways as the entity dies. With f_20919_ at 5
			// and partialTick at 0, (5 - 1) / 20 * 1.6 = 0.32, which passes through Mth.m_14116_
			// and is capped at 1.0, so the tilt never exceeds 90 degrees.
			float deathProgress = (eventEntity.f_20919_ + partialTick - 1.0f) / 20.0f * 1.6f;
			deathProgress = Mth.m_14116_(deathProgress);
			if (deathProgress > 1.0f)
				deathProgress = 1.0f;
			poseStack.m_252781_(Axis.f_252403_.m_252977_(deathProgress * 90.0f));
		}
		// Wither skeletons get a 1.2 scale on all three axes so the armor matches their larger
		// size.
		if (eventEntity instanceof WitherSkeleton)
			poseStack.m_85841_(1.2f, 1.2f, 1.2f);
		// Mirrors X and Y, then shifts Y by -1.501, placing the flipped model relative to the
		// entity's origin.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85837_(0.0, -1.501, 0.0);
		// When the renderer's model is humanoid, it is posed with the current animation values and
		// each of its parts is copied onto the matching armor part, so the armor follows that
		// model. A null part on either side is skipped.
		if (entityRenderEvent.getRenderer().m_7200_() instanceof HumanoidModel mainModel) {
			mainModel.m_6973_(renderEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			if (model.f_102808_ != null && mainModel.f_102808_ != null)
				model.f_102808_.m_104315_(mainModel.f_102808_);
			if (model.f_102809_ != null && mainModel.f_102809_ != null)
				model.f_102809_.m_104315_(mainModel.f_102809_);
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
			// Otherwise the armor model runs both setup calls itself from the same animation
			// values.
			model.m_6839_(renderEntity, limbSwing, limbSwingAmount, partialTick);
			model.m_6973_(renderEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
		// The overlay comes from LivingEntityRenderer.m_115338_ with 0 as its second argument, and
		// all four colour and alpha arguments are 1.0.
		model.m_7695_(poseStack, vertexConsumer, entityRenderEvent.getPackedLight(), LivingEntityRenderer.m_115338_(eventEntity, 0.0f), 1.0f, 1.0f, 1.0f, 1.0f);
		poseStack.m_85849_();
	}

	public static void execute(Entity entity, RenderLivingEvent entityRenderEvent) {
		execute(null, entity, entityRenderEvent);
	}

	/**
	 * Returns early on null inputs and for client players, so only non-player living entities get
	 * this layer. Each slot is checked on its own, so a partial set draws only the pieces actually
	 * worn.
	 */
	private static void execute(@Nullable Event event, Entity entity, RenderLivingEvent entityRenderEvent) {
		if (entity == null || entityRenderEvent == null)
			return;
		if (entity instanceof AbstractClientPlayer)
			return;
		if (entity instanceof LivingEntity livingEntity) {
			ItemStack helmetStack = livingEntity.m_6844_(EquipmentSlot.HEAD);
			if (helmetStack.m_41720_() == SpectritePortModItems.SPECTRITEARMOR_HELMET.get()) {
				HumanoidModel model = SpectritePortModHumanoidModels.SPECTRITE_ENTITY_HELMET;
				// The model is shared between renders, so parts left visible by an earlier call
				// are hidden first; only the two head parts are then enabled.
				setAllPartsInvisible(model);
				model.f_102808_.f_104207_ = true;
				model.f_102809_.f_104207_ = true;
				ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer1;
				// The buffer uses the piece's texture, and the last argument is a flag read from
				// the helmet stack.
				VertexConsumer vertexConsumer = ItemRenderer.m_115184_(entityRenderEvent.getMultiBufferSource(), RenderType.m_110431_(texture), false, helmetStack.m_41790_());
				renderEntity(entityRenderEvent, livingEntity, model, vertexConsumer);
			}
			ItemStack chestplateStack = livingEntity.m_6844_(EquipmentSlot.CHEST);
			if (chestplateStack.m_41720_() == SpectritePortModItems.SPECTRITEARMOR_CHESTPLATE.get()) {
				HumanoidModel model = SpectritePortModHumanoidModels.SPECTRITE_ENTITY_CHESTPLATE;
				setAllPartsInvisible(model);
				model.f_102810_.f_104207_ = true;
				model.f_102812_.f_104207_ = true;
				model.f_102811_.f_104207_ = true;
				ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer1;
				VertexConsumer vertexConsumer = ItemRenderer.m_115184_(entityRenderEvent.getMultiBufferSource(), RenderType.m_110431_(texture), false, chestplateStack.m_41790_());
				renderEntity(entityRenderEvent, livingEntity, model, vertexConsumer);
			}
			ItemStack leggingsStack = livingEntity.m_6844_(EquipmentSlot.LEGS);
			if (leggingsStack.m_41720_() == SpectritePortModItems.SPECTRITEARMOR_LEGGINGS.get()) {
				HumanoidModel model = SpectritePortModHumanoidModels.SPECTRITE_ENTITY_LEGGINGS;
				setAllPartsInvisible(model);
				model.f_102810_.f_104207_ = true;
				model.f_102814_.f_104207_ = true;
				model.f_102813_.f_104207_ = true;
				// Leggings alone use SpecAnimaLayer2, while the other three pieces use
				// SpecAnimaLayer1.
				ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer2;
				VertexConsumer vertexConsumer = ItemRenderer.m_115184_(entityRenderEvent.getMultiBufferSource(), RenderType.m_110431_(texture), false, leggingsStack.m_41790_());
				renderEntity(entityRenderEvent, livingEntity, model, vertexConsumer);
			}
			ItemStack bootsStack = livingEntity.m_6844_(EquipmentSlot.FEET);
			if (bootsStack.m_41720_() == SpectritePortModItems.SPECTRITEARMOR_BOOTS.get()) {
				HumanoidModel model = SpectritePortModHumanoidModels.SPECTRITE_ENTITY_BOOTS;
				setAllPartsInvisible(model);
				model.f_102814_.f_104207_ = true;
				model.f_102813_.f_104207_ = true;
				ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer1;
				VertexConsumer vertexConsumer = ItemRenderer.m_115184_(entityRenderEvent.getMultiBufferSource(), RenderType.m_110431_(texture), false, bootsStack.m_41790_());
				renderEntity(entityRenderEvent, livingEntity, model, vertexConsumer);
			}
		}
	}

	/**
	 * Sets f_104207_ to false on the seven parts the pieces use, skipping any part that is null.
	 */
	private static void setAllPartsInvisible(HumanoidModel model) {
		if (model.f_102808_ != null)
			model.f_102808_.f_104207_ = false;
		if (model.f_102809_ != null)
			model.f_102809_.f_104207_ = false;
		if (model.f_102810_ != null)
			model.f_102810_.f_104207_ = false;
		if (model.f_102812_ != null)
			model.f_102812_.f_104207_ = false;
		if (model.f_102811_ != null)
			model.f_102811_.f_104207_ = false;
		if (model.f_102814_ != null)
			model.f_102814_.f_104207_ = false;
		if (model.f_102813_ != null)
			model.f_102813_.f_104207_ = false;
	}
}
