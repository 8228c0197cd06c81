/*
 * Once per client tick, in the END phase, picks an animation frame from the level's time and
 * points both Spectrite armor texture layers in SpectritePortModVariables at that frame's images,
 * which the armor renderer reads when drawing.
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SpectriteLayersTextureAnimationProcedure {
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event);
		}
	}

	/**
	 * Entry point with no event; it performs the same update.
	 */
	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		// With no level loaded there is no time to read, so both textures keep their last values.
		if (Minecraft.m_91087_().f_91073_ == null) return;

		// Advance one animation frame every speedFactor game ticks, frames are numbered from 1
		long ticks = Minecraft.m_91087_().f_91073_.m_46467_();
		long speedFactor = 2;
		int totalFrames = 35;
		// Gives frames 1 to 35; at tick 100, 100 / 2 = 50, 50 % 35 = 15, plus 1 is frame 16, and
		// the cycle repeats every 70 ticks.
		int frameIndex = (int) ((ticks / speedFactor) % totalFrames) + 1;

		// Both layers share frameIndex so they stay in step, and each folder needs images 1.png
		// through 35.png.
		SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/spectrite_layer_1/" + frameIndex + ".png");
		SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/spectrite_layer_2/" + frameIndex + ".png");
	}
}
