/*
 * Draws extra Spectrite armor layers over a player on the client, just before the player is
 * rendered. For each Spectrite piece worn, execute hides every part of that piece's shared
 * PlayerModel, shows only the parts the piece covers, and hands the model to renderHumanoid with a
 * buffer built from the current animated texture in SpectritePortModVariables. renderHumanoid
 * poses the model from the event's player and partial tick, grows it slightly with offsetScale,
 * runs any queued cape tasks, draws it, then shrinks it back. Nothing is drawn for spectators, or
 * when isLocalPlayerFirstPerson holds.
 */
package net.landerex.spectrite_port.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import net.landerex.spectrite_port.init.SpectritePortModHumanoidModels;
import net.landerex.spectrite_port.init.SpectritePortModItems;
import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpectriteLayerArmorAnimationProcedure {
	@SubscribeEvent
	public static void onPlayerRendered(RenderPlayerEvent.Pre event) {
		// The event goes in twice: once as the generic Event, and once as the RenderPlayerEvent
		// whose pose stack, renderer and buffers are used.
		execute(event, event.getEntity(), event);
	}

	// Grows (or shrinks, for a negative offset) every model part; head and hat are also nudged vertically
	public static void offsetScale(PlayerModel model, Vector3f offset) {
		// The ±0.05 shift on f_102808_ and f_102809_ follows the sign of offset.x alone: +0.015
		// adds 0.05 and the negated -0.015 takes 0.05 away, so a grow/shrink pair puts f_104201_
		// back where it started.
		model.f_102808_.m_253072_(offset);
		model.f_102808_.f_104201_ += offset.x() > 0 ? 0.05 : -0.05;
		model.f_102810_.m_253072_(offset);
		model.f_102812_.m_253072_(offset);
		model.f_102811_.m_253072_(offset);
		model.f_102814_.m_253072_(offset);
		model.f_102813_.m_253072_(offset);
		model.f_102809_.m_253072_(offset);
		model.f_102809_.f_104201_ += offset.x() > 0 ? 0.05 : -0.05;
		model.f_103378_.m_253072_(offset);
		model.f_103374_.m_253072_(offset);
		model.f_103375_.m_253072_(offset);
		model.f_103376_.m_253072_(offset);
		model.f_103377_.m_253072_(offset);
	}

	/**
	 * Queued tasks run once, during the next renderHumanoid call, after the model is posed and
	 * grown but before it is drawn; the concurrent queue lets tasks be added while it is being
	 * drained.
	 */
	public static Collection<Runnable> capes = new ConcurrentLinkedQueue<>();

	/**
	 * The event's entity must be an AbstractClientPlayer, or the cast below throws. The pose
	 * stack, part scale and head/hat shift are all restored before returning, so the same static
	 * model can be used again for the next piece or frame.
	 */
	public static void renderHumanoid(RenderPlayerEvent playerRenderEvent, PlayerModel model, VertexConsumer vertexConsumer) {
		PoseStack poseStack = playerRenderEvent.getPoseStack();

		playerRenderEvent.getRenderer().m_7200_().m_102872_(model);
		AbstractClientPlayer eventEntity_ = (AbstractClientPlayer) playerRenderEvent.getEntity();
		float partialTick = playerRenderEvent.getPartialTick();
		model.f_102608_ = eventEntity_.m_21324_(partialTick);
		float limbSwing = eventEntity_.f_267362_.m_267590_(partialTick);
		float limbSwingAmount = eventEntity_.f_267362_.m_267711_(partialTick);
		float ageInTicks = eventEntity_.f_19797_ + partialTick;
		float bodyYaw = Mth.m_14189_(partialTick, eventEntity_.f_20884_, eventEntity_.f_20883_);
		float headYaw = Mth.m_14189_(partialTick, eventEntity_.f_20886_, eventEntity_.f_20885_);
		// When riding a LivingEntity, the body yaw comes from the vehicle and is then held within
		// -85 to 85 of the head yaw.
		if (eventEntity_.m_20159_() && (eventEntity_.m_20202_() instanceof LivingEntity vehicle)) {
			bodyYaw = Mth.m_14189_(partialTick, vehicle.f_20884_, vehicle.f_20883_);
			float yawDiff = Mth.m_14177_(headYaw - bodyYaw);
			if (yawDiff < -85.0F) {
				yawDiff = -85.0F;
			}

			if (yawDiff >= 85.0F) {
				yawDiff = 85.0F;
			}

			bodyYaw = headYaw - yawDiff;
			// A square above 2500 means |yawDiff| is over 50: yawDiff 60 gives bodyYaw = headYaw -
			// 60 + 12.
			if (yawDiff * yawDiff > 2500.0F) {
				bodyYaw += yawDiff * 0.2F;
			}

			bodyYaw = Mth.m_14177_(bodyYaw);
		}

		// Taken after any riding adjustment, so netHeadYaw is measured from the vehicle-based body
		// yaw in that case.
		float netHeadYaw = headYaw - bodyYaw;
		float headPitch = Mth.m_14179_(partialTick, eventEntity_.f_19860_, eventEntity_.m_146909_());
		// Opens a pose scope that m_85849_ closes at the end of this method, keeping every
		// transform below local to this call.
		poseStack.m_85836_();
		// For a sleeping player whose m_21259_ direction is known, the stack moves against that
		// direction's x and z by m_20236_(Pose.STANDING) minus 0.1.
		if (eventEntity_.m_217003_(Pose.SLEEPING)) {
			Direction direction = eventEntity_.m_21259_();
			if (direction != null) {
				float eyeOffset = eventEntity_.m_20236_(Pose.STANDING) - 0.1F;
				poseStack.m_252880_(-direction.m_122429_() * eyeOffset, 0.0F, -direction.m_122431_() * eyeOffset);
			}
		}

		// The renderer applies its own transforms for this player before the fixed 0.938 scale and
		// the -1.501 shift below.
		playerRenderEvent.getRenderer().m_7523_(eventEntity_, poseStack, ageInTicks, bodyYaw, partialTick);
		poseStack.m_85841_(-0.938F, -0.938F, 0.938F);
		poseStack.m_85837_(0.0D, -1.501, 0.0D);
		// The same vector is negated later, so the +0.015 growth and the +0.05 lift are undone
		// exactly.
		Vector3f offset = new Vector3f(0.015f);
		// offsetScale runs only after both posing calls, so the growth is applied to the posed
		// parts.
		model.m_6839_(eventEntity_, limbSwing, limbSwingAmount, partialTick);
		model.m_6973_(eventEntity_, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		offsetScale(model, offset);

		// Skips the removeIf pass when nothing is queued.
		if (!capes.isEmpty()) {
			// Each task is removed as it runs, so one queued meanwhile waits for the next piece
			capes.removeIf(cape -> { cape.run(); return true; });
		}

		model.m_7695_(poseStack, vertexConsumer, playerRenderEvent.getPackedLight(), LivingEntityRenderer.m_115338_(eventEntity_, 0.0F), 1, 1, 1, 1f);
		// Undo the scaling so the shared model is left unchanged
		offset.negate();
		offsetScale(model, offset);
		poseStack.m_85849_();
	}

	/**
	 * Entry point for callers that have no Event; it behaves the same as the event path.
	 */
	public static void execute(Entity entity, RenderPlayerEvent playerRenderEvent) {
		execute(null, entity, playerRenderEvent);
	}

	private static void execute(@Nullable Event event, Entity entity, RenderPlayerEvent playerRenderEvent) {
		if (entity == null || playerRenderEvent == null) {
			return;
		}

		// Only living entities can carry the armor slots read below.
		if (!(entity instanceof LivingEntity livingEntity))
			return;

		// getEntityGameType returns null for non-players and for players without a PlayerInfo
		// entry, so they count as not spectating and still get armor drawn.
		boolean isSpectator = getEntityGameType(entity) == GameType.SPECTATOR;
		boolean isLocalPlayerFirstPerson = false;
		// All three conditions must hold, and they are checked only when the player's level
		// answers true to m_5776_.
		if (entity instanceof Player player && player.m_9236_().m_5776_()) {
			isLocalPlayerFirstPerson = player == Minecraft.m_91087_().f_91074_ && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_() && Minecraft.m_91087_().f_91080_ == null;
		}

		if (!(isLocalPlayerFirstPerson || isSpectator)) {
			ItemStack helmetStack = livingEntity.m_6844_(EquipmentSlot.HEAD);
			ItemStack chestStack = livingEntity.m_6844_(EquipmentSlot.CHEST);
			ItemStack legsStack = livingEntity.m_6844_(EquipmentSlot.LEGS);
			ItemStack bootsStack = livingEntity.m_6844_(EquipmentSlot.FEET);

			// Read once per call; SpectriteLayersTextureAnimationProcedure replaces both every
			// client tick, so all pieces in one render share a frame.
			ResourceLocation textureLayer1 = SpectritePortModVariables.SpecAnimaLayer1;
			ResourceLocation textureLayer2 = SpectritePortModVariables.SpecAnimaLayer2;

			// Each piece is tested on its own and gets its own renderHumanoid pass, so wearing all
			// four means four passes in helmet, chest, legs, boots order.
			if (helmetStack.m_41720_() == SpectritePortModItems.SPECTRITEARMOR_HELMET.get()) {
				PlayerModel model = SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_HELMET;

				// Hiding everything first makes the visible set depend only on the lines that
				// follow, whatever an earlier render left on this shared model.
				resetModelVisibility(model);

				model.f_102808_.f_104207_ = true;
				model.f_102809_.f_104207_ = true;

				VertexConsumer buffer = ItemRenderer.m_115184_(playerRenderEvent.getMultiBufferSource(), RenderType.m_110431_(textureLayer1), false, helmetStack.m_41790_());

				renderHumanoid(playerRenderEvent, model, buffer);
			}

			if (chestStack.m_41720_() == SpectritePortModItems.SPECTRITEARMOR_CHESTPLATE.get()) {
				PlayerModel model = SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_CHESTPLATE;

				resetModelVisibility(model);

				model.f_102810_.f_104207_ = true;
				model.f_102812_.f_104207_ = true;
				model.f_102811_.f_104207_ = true;

				VertexConsumer buffer = ItemRenderer.m_115184_(playerRenderEvent.getMultiBufferSource(), RenderType.m_110431_(textureLayer1), false, chestStack.m_41790_());

				renderHumanoid(playerRenderEvent, model, buffer);
			}

			if (legsStack.m_41720_() == SpectritePortModItems.SPECTRITEARMOR_LEGGINGS.get()) {
				PlayerModel model = SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_LEGGINGS;

				resetModelVisibility(model);

				model.f_102810_.f_104207_ = true;
				model.f_102814_.f_104207_ = true;
				model.f_102813_.f_104207_ = true;

				// The leggings alone use the second texture layer; the other three pieces use the
				// first.
				VertexConsumer buffer = ItemRenderer.m_115184_(playerRenderEvent.getMultiBufferSource(), RenderType.m_110431_(textureLayer2), false, legsStack.m_41790_());

				renderHumanoid(playerRenderEvent, model, buffer);
			}

			if (bootsStack.m_41720_() == SpectritePortModItems.SPECTRITEARMOR_BOOTS.get()) {
				PlayerModel model = SpectritePortModHumanoidModels.SPECTRITE_ARMOR_PLAYER_BOOTS;

				resetModelVisibility(model);

				model.f_102814_.f_104207_ = true;
				model.f_102813_.f_104207_ = true;

				VertexConsumer buffer = ItemRenderer.m_115184_(playerRenderEvent.getMultiBufferSource(), RenderType.m_110431_(textureLayer1), false, bootsStack.m_41790_());

				renderHumanoid(playerRenderEvent, model, buffer);
			}
		}
	}

	/**
	 * Hides the same twelve parts that offsetScale adjusts.
	 */
	private static void resetModelVisibility(PlayerModel model) {
		model.f_102808_.f_104207_ = false;
		model.f_102809_.f_104207_ = false;
		model.f_102810_.f_104207_ = false;
		model.f_102812_.f_104207_ = false;
		model.f_102811_.f_104207_ = false;
		model.f_102814_.f_104207_ = false;
		model.f_102813_.f_104207_ = false;
		model.f_103378_.f_104207_ = false;
		model.f_103374_.f_104207_ = false;
		model.f_103375_.f_104207_ = false;
		model.f_103376_.f_104207_ = false;
		model.f_103377_.f_104207_ = false;
	}

	private static GameType getEntityGameType(Entity entity) {
		// A ServerPlayer answers from its own f_8941_; a client-side player is looked up by
		// profile id; anything else gives null.
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.f_8941_.m_9290_();
		} else if (entity instanceof Player player && player.m_9236_().m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
			// A player with no entry in m_91403_ yields null rather than a game type.
			if (playerInfo != null) {
				return playerInfo.m_105325_();
			}
		}

		return null;
	}
}
