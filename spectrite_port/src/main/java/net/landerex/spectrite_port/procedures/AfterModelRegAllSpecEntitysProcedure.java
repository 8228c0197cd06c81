/*
 * Seeds the shared entity texture fields in SpectritePortModVariables with frame 0 of each
 * animated texture set when the client's EntityRenderersEvent.AddLayers event fires on the mod
 * bus. The client tick procedure later overwrites the same fields with the current frame, but only
 * while a level is loaded, so these frame-0 values are what the fields hold until then. The wither
 * and the enderman each get two fields, one per texture folder.
 */
package net.landerex.spectrite_port.procedures;

import javax.annotation.Nullable;

import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side only, and on the mod event bus, where the AddLayers event is posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AfterModelRegAllSpecEntitysProcedure {
	@SubscribeEvent
	public static void afterModelRegistration(EntityRenderersEvent.AddLayers event) {
		execute(event);
	}

	/**
	 * Lets other code reapply the frame-0 textures without an event; the event argument is never
	 * read.
	 */
	public static void execute() {
		execute(null);
	}

	/**
	 * Each path follows textures/entities/<folder>/<frame>.png, the same layout the tick procedure
	 * builds, so a renamed folder must be changed in both places.
	 */
	private static void execute(@Nullable Event event) {
		String modId = "spectrite_port";

		// Arrow
		SpectritePortModVariables.SpecAnimaDiamondArrow = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/diamond_spectrite_arrow/0.png");
		SpectritePortModVariables.SpecAnimaArrow = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_arrow/0.png");

		// Mobs
		SpectritePortModVariables.SpecAnimaBlaze = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_blaze/0.png");
		SpectritePortModVariables.SpecAnimaCreeper = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_creeper/0.png");
		SpectritePortModVariables.SpecAnimaGolem = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_golem/0.png");
		SpectritePortModVariables.SpecAnimaSkeleton = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_skeleton/0.png");
		SpectritePortModVariables.SpecAnimaWitherSkeleton = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_wither_skeleton/0.png");

		// Enderman (two parts)
		SpectritePortModVariables.SpecAnimaEnderman = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_enderman/spectrite_enderman/0.png");
		SpectritePortModVariables.SpecAnimaEndermanEyes = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_enderman/spectrite_enderman_eyes/0.png");

		// Wither (two states)
		SpectritePortModVariables.SpecAnimaWitherNormal = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_wither/normal/0.png");
		SpectritePortModVariables.SpecAnimaWitherInvulnerable = ResourceLocation.fromNamespaceAndPath(modId,
				"textures/entities/spectrite_wither/invulnerable/0.png");
	}
}
