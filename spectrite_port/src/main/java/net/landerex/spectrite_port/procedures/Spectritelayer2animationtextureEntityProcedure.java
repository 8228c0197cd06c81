/*
 * Steps a per-world timer by 20 on each call and, when the timer lands on one of the 35 values 20,
 * 40, …, 700, points the static SpecAnimaLayer2 at texture 36.png through 70.png. The timer lives
 * in WorldVariables and is flagged with markSyncDirty after every write. The texture field is
 * static and is read by the renderer at draw time. At 720 the timer drops back to 0, so the cycle
 * repeats every 36 calls. Frame 70.png stays for two of those calls, and every other frame stays
 * for one.
 */
package net.landerex.spectrite_port.procedures;

import javax.annotation.Nullable;

import net.landerex.spectrite_port.network.SpectritePortModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Not subscribed: SpectriteLayersTextureAnimationProcedure animates the layers. Each call of execute
 * moves the animation on by one step.
 */
public class Spectritelayer2animationtextureEntityProcedure {
	/**
	 * LevelTickEvent fires in both START and END phases. Acting only on END advances the timer
	 * once per START/END pair rather than twice.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event to hand. The event is passed on as null, and the
	 * private overload never reads it.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Each branch re-reads WorldVariables.get(world) instead of caching it. The equality checks
	 * only ever match if the timer reaches this call at a multiple of 20 between 0 and 700. A
	 * value such as 710, or any value above 720, matches no branch and never resets, so the
	 * animation stops advancing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The increment is followed at once by markSyncDirty, so the new value is flagged for sync
		// even when no frame branch matches.
		SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 = SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 + 20;
		SpectritePortModVariables.WorldVariables.get(world).markSyncDirty();
		// The frame number is timer / 20 + 35. For example, the fifth call after a reset gives
		// timer 100, which selects 100 / 20 + 35 = 40.png. The branches are exclusive because the
		// timer holds only one value per call.
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 20) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/36.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 40) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/37.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 60) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/38.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 80) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/39.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 100) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/40.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 120) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/41.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 140) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/42.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 160) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/43.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 180) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/44.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 200) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/45.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 220) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/46.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 240) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/47.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 260) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/48.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 280) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/49.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 300) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/50.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 320) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/51.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 340) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/52.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 360) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/53.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 380) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/54.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 400) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/55.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 420) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/56.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 440) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/57.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 460) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/58.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 480) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/59.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 500) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/60.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 520) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/61.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 540) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/62.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 560) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/63.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 580) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/64.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 600) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/65.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 620) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/66.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 640) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/67.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 660) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/68.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 680) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/69.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 700) {
			SpectritePortModVariables.SpecAnimaLayer2 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/70.png");
		}
		// No texture is assigned at 720, so 70.png, set on the previous call at 700, is held for
		// this call as well. The next call then moves 0 to 20 and picks 36.png. The reset needs
		// its own markSyncDirty because the earlier flag was raised before this write.
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 == 720) {
			SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer2 = 0;
			SpectritePortModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
