/*
 * Draws a second Spectrite armour layer over a player before the player is rendered. The execute
 * method shows or hides three parts of the shared static SPECTRITE_ARMOR_LAYER_2 model, depending
 * on whether the entity's leg slot holds the Spectrite leggings. It then hands that model to
 * renderHumanoid with a buffer for the current SpecAnimaLayer2 texture. The renderHumanoid method
 * poses the model the way the player is posed and applies offsetScale around the draw, then undoes
 * it. It also drains the capes queue in between. The renderEntity method repeats the posing for
 * any EntityModel, without the offset, the capes or the riding yaw adjustment.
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
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Vector3f;

/**
 * Client only. Not subscribed: SpectriteLayerArmorAnimationProcedure draws the armour over players;
 * execute draws the second layer when called.
 */
public class Spectritelayer2animationtextureProcedure {
	/**
	 * The same RenderPlayerEvent is passed twice, once as the generic Event and once as the render
	 * event that supplies the pose stack, buffers and light.
	 */
	@SubscribeEvent
	public static void onPlayerRendered(RenderPlayerEvent.Pre event) {
		execute(event, event.getEntity(), event);
	}

	/**
	 * Applies the same vector to twelve model parts through m_253072_. Two of those parts also get
	 * f_104201_ moved by 0.05 in the direction of offset.x's sign. The renderHumanoid method calls
	 * this with offset and then with the negated offset. With x = 0.015, the first call adds 0.05
	 * and the second call subtracts it. With x = 0, both calls would take the -0.05 branch.
	 */
	public static void offsetScale(PlayerModel model, Vector3f offset) {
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

	// queued cape renders, run once during the next humanoid render
	public static Collection<Runnable> capes = new ConcurrentLinkedQueue<>();

	/**
	 * Rebuilds the animation inputs the player's own renderer uses: swing, limb swing and amount,
	 * age plus partial tick, interpolated body and head yaw, and pitch. It then poses and draws
	 * the shared model inside one push/pop pair.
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
		float interpolatedBodyYaw = Mth.m_14189_(partialTick, eventEntity_.f_20884_, eventEntity_.f_20883_);
		float interpolatedHeadYaw = Mth.m_14189_(partialTick, eventEntity_.f_20886_, eventEntity_.f_20885_);
		// When riding a living entity, the body yaw follows the mount, and the head-to-body gap is
		// clamped to [-85, 85). Beyond 50 degrees (2500 = 50²), the body turns a further 20% of
		// the gap. Example: head 100 and mount body 0 give a gap clamped to 85, so body = 15 + 17
		// = 32 and netHeadYaw = 68.
		if (eventEntity_.m_20159_() && (eventEntity_.m_20202_() instanceof LivingEntity livingentity)) {
			interpolatedBodyYaw = Mth.m_14189_(partialTick, livingentity.f_20884_, livingentity.f_20883_);
			float yawDiff = Mth.m_14177_(interpolatedHeadYaw - interpolatedBodyYaw);
			if (yawDiff < -85.0F)
				yawDiff = -85.0F;
			if (yawDiff >= 85.0F)
				yawDiff = 85.0F;
			interpolatedBodyYaw = interpolatedHeadYaw - yawDiff;
			if (yawDiff * yawDiff > 2500.0F)
				interpolatedBodyYaw += yawDiff * 0.2F;
			interpolatedBodyYaw = Mth.m_14177_(interpolatedBodyYaw);
		}
		float netHeadYaw = interpolatedHeadYaw - interpolatedBodyYaw;
		float headPitch = Mth.m_14179_(partialTick, eventEntity_.f_19860_, eventEntity_.m_146909_());
		poseStack.m_85836_();
		// A sleeping entity whose direction call returns non-null is shifted against that
		// direction's x and z components by eyeHeightOffset. A null direction leaves the pose
		// where it is.
		if (eventEntity_.m_217003_(Pose.SLEEPING)) {
			Direction direction = eventEntity_.m_21259_();
			if (direction != null) {
				float eyeHeightOffset = eventEntity_.m_20236_(Pose.STANDING) - 0.1F;
				poseStack.m_252880_(-direction.m_122429_() * eyeHeightOffset, 0.0F, -direction.m_122431_() * eyeHeightOffset);
			}
		}
		playerRenderEvent.getRenderer().m_7523_(eventEntity_, poseStack, ageInTicks, interpolatedBodyYaw, partialTick);
		// The model is flipped on x and y and scaled by 0.938 before the 1.501 drop. Because that
		// drop is applied in the already flipped space, swapping these two lines changes where the
		// model lands.
		poseStack.m_85841_(-0.938F, -0.938F, 0.938F);
		poseStack.m_85837_(0.0D, -1.501D, 0.0D);
		// The single-float JOML constructor sets all three axes to 0.015.
		Vector3f offset = new Vector3f(0.015F);
		model.m_6839_(eventEntity_, limbSwing, limbSwingAmount, partialTick);
		model.m_6973_(eventEntity_, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		offsetScale(model, offset);
		// Queued cape renders run once, after the offset is applied and before the model is drawn.
		// Each is removed from the queue as it runs.
		if (!capes.isEmpty()) {
			// The predicate always returns true, so each queued cape runs once and is removed in
			// the same pass.
			capes.removeIf(cape -> { cape.run(); return true; });
		}
		model.m_7695_(poseStack, vertexConsumer, playerRenderEvent.getPackedLight(), LivingEntityRenderer.m_115338_(eventEntity_, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		// Reversing the offset restores the shared static model before the next player uses it.
		// The pop that follows closes the push made before the transforms.
		offset.negate();
		offsetScale(model, offset);
		poseStack.m_85849_();
	}

	/**
	 * Unlike renderHumanoid, this method copies properties through m_102624_, leaves f_102608_ and
	 * the riding yaw alone, and applies no offset and runs no capes.
	 */
	public static void renderEntity(RenderPlayerEvent playerRenderEvent, EntityModel model, VertexConsumer vertexConsumer) {
		PoseStack poseStack = playerRenderEvent.getPoseStack();
		playerRenderEvent.getRenderer().m_7200_().m_102624_(model);
		AbstractClientPlayer eventEntity_ = (AbstractClientPlayer) playerRenderEvent.getEntity();
		float partialTick = playerRenderEvent.getPartialTick();
		float limbSwing = eventEntity_.f_267362_.m_267590_(partialTick);
		float limbSwingAmount = eventEntity_.f_267362_.m_267711_(partialTick);
		float ageInTicks = eventEntity_.f_19797_ + partialTick;
		float interpolatedBodyYaw = Mth.m_14189_(partialTick, eventEntity_.f_20884_, eventEntity_.f_20883_);
		float interpolatedHeadYaw = Mth.m_14189_(partialTick, eventEntity_.f_20886_, eventEntity_.f_20885_);
		float netHeadYaw = interpolatedHeadYaw - interpolatedBodyYaw;
		float headPitch = Mth.m_14179_(partialTick, eventEntity_.f_19860_, eventEntity_.m_146909_());
		poseStack.m_85836_();
		if (eventEntity_.m_217003_(Pose.SLEEPING)) {
			Direction direction = eventEntity_.m_21259_();
			if (direction != null) {
				float eyeHeightOffset = eventEntity_.m_20236_(Pose.STANDING) - 0.1F;
				poseStack.m_252880_(-direction.m_122429_() * eyeHeightOffset, 0.0F, -direction.m_122431_() * eyeHeightOffset);
			}
		}
		playerRenderEvent.getRenderer().m_7523_(eventEntity_, poseStack, ageInTicks, interpolatedBodyYaw, partialTick);
		poseStack.m_85841_(-0.938F, -0.938F, 0.938F);
		poseStack.m_85837_(0.0D, -1.501D, 0.0D);
		model.m_6839_(eventEntity_, limbSwing, limbSwingAmount, partialTick);
		model.m_6973_(eventEntity_, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		model.m_7695_(poseStack, vertexConsumer, playerRenderEvent.getPackedLight(), LivingEntityRenderer.m_115338_(eventEntity_, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		poseStack.m_85849_();
	}

	public static void execute(Entity entity, RenderPlayerEvent playerRenderEvent) {
		execute(null, entity, playerRenderEvent);
	}

	private static void execute(@Nullable Event event, Entity entity, RenderPlayerEvent playerRenderEvent) {
		// Returns without drawing if either the entity or the render event is missing.
		if (entity == null || playerRenderEvent == null)
			return;
		// These flags are set before the draw, as the model is shared static state that the last
		// player drawn left behind. A non-living entity counts as wearing no leggings.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != SpectritePortModItems.SPECTRITEARMOR_LEGGINGS.get()) {
			SpectritePortModHumanoidModels.SPECTRITE_ARMOR_LAYER_2.f_102810_.f_104207_ = false;
			SpectritePortModHumanoidModels.SPECTRITE_ARMOR_LAYER_2.f_102814_.f_104207_ = false;
			SpectritePortModHumanoidModels.SPECTRITE_ARMOR_LAYER_2.f_102813_.f_104207_ = false;
		} else {
			SpectritePortModHumanoidModels.SPECTRITE_ARMOR_LAYER_2.f_102810_.f_104207_ = true;
			SpectritePortModHumanoidModels.SPECTRITE_ARMOR_LAYER_2.f_102814_.f_104207_ = true;
			SpectritePortModHumanoidModels.SPECTRITE_ARMOR_LAYER_2.f_102813_.f_104207_ = true;
		}
		// The texture is read at draw time from the static field that the tick procedure cycles,
		// so each frame shows whichever image was set last.
		ResourceLocation texture = SpectritePortModVariables.SpecAnimaLayer2;
		renderHumanoid(playerRenderEvent, SpectritePortModHumanoidModels.SPECTRITE_ARMOR_LAYER_2,
				playerRenderEvent.getMultiBufferSource().m_6299_(RenderType.m_110431_(texture)));
	}
}
