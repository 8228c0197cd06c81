/*
 * Advances the shared entity texture fields once per client tick, pointing each at the frame of
 * its animated texture set that matches the level's current time. All fields share one frame
 * index, so the arrows, mobs and the wither and enderman layers all animate in step. The arrow
 * renderer reads its field on every call, so reassigning the fields here is what animates them.
 * Without a loaded level the fields keep whatever they held, starting from the frame-0 values set
 * when render layers are added.
 */
package net.landerex.spectrite_port.procedures;

import javax.annotation.Nullable;

import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge event bus and client only, since client tick events are posted there rather than on the
 * mod bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SpectriteAllEntitysTexturesAnimationsProcedure {
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Only the END phase runs, so the fields change once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event);
		}
	}

	/**
	 * Event-free entry point; the event argument is never read.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		// With no level there is no time to derive a frame from, so the fields are left unchanged.
		if (Minecraft.m_91087_().f_91073_ == null)
			return;

		// Animation frame logic
		long ticks = Minecraft.m_91087_().f_91073_.m_46467_();
		long speedFactor = 2; // lower = faster animation
		// There are 36 frames, each held for speedFactor ticks: at ticks 75, 75 / 2 = 37 and 37 %
		// 36 = 1, giving 1.png, and the cycle repeats every 72 ticks.
		int frameIndex = (int) ((ticks / speedFactor) % 36);

		String modId = "spectrite_port";
		// Every folder below needs frames named 0.png through 35.png.
		String frame = frameIndex + ".png";

		// Arrows (dynamic frames)
		SpectritePortModVariables.SpecAnimaDiamondArrow = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/diamond_spectrite_arrow/" + frame);
		SpectritePortModVariables.SpecAnimaArrow = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_arrow/" + frame);

		// Mobs
		SpectritePortModVariables.SpecAnimaBlaze = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_blaze/" + frame);
		SpectritePortModVariables.SpecAnimaCreeper = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_creeper/" + frame);
		SpectritePortModVariables.SpecAnimaGolem = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_golem/" + frame);
		SpectritePortModVariables.SpecAnimaSkeleton = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_skeleton/" + frame);
		SpectritePortModVariables.SpecAnimaWitherSkeleton = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_wither_skeleton/" + frame);

		// Enderman (two parts)
		SpectritePortModVariables.SpecAnimaEnderman = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_enderman/spectrite_enderman/" + frame);
		SpectritePortModVariables.SpecAnimaEndermanEyes = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_enderman/spectrite_enderman_eyes/" + frame);

		// Wither (two sets of animated textures)
		SpectritePortModVariables.SpecAnimaWitherNormal = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_wither/normal/" + frame);
		SpectritePortModVariables.SpecAnimaWitherInvulnerable = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_wither/invulnerable/" + frame);
	}
}
