/*
 * Steps a per-level animation counter and turns its value into a texture choice for the first
 * entity layer. Each call adds 20 to SpecAnimaTimerLayer1 in the level's WorldVariables. It then
 * checks that value against a ladder of exact matches and stores the chosen texture in the static
 * field SpectritePortModVariables.SpecAnimaLayer1, which rendering code can read. The counter
 * lives with the level, but the chosen texture is one static field, so when calls come for several
 * levels, the last call to match a step sets the frame that is shown.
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
 * steps a per-level timer by 20 and picks frame n of textures/entities when the
 * timer equals 20 × n, for frames 1 to 35.
 */
public class Spectritelayer1animationtextureEntityProcedure {
	/**
	 * Tick handler that is only active on an event bus that has this class registered. It runs the
	 * same logic as the public overload, once per level tick.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase passes, so a single tick steps the timer once and not twice (START
		// and END).
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes null, and the body never reads the
	 * event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * The whole cycle is 36 calls long. The timer runs 20, 40, …, 720 and then resets to 0. Calls
	 * that land on 20 through 700 pick frames 1 to 35. The call that lands on 720 picks no frame,
	 * so frame 35 stays up for two calls. Example: a timer at 680 becomes 700 and shows frame 35.
	 * The next call makes it 720, which resets it to 0. The call after that makes it 20 and shows
	 * frame 1 again.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The step comes before any frame check, so a stored 0 is never matched. The first frame
		// is chosen only on the call that reaches 20.
		SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 = SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 + 20;
		// markSyncDirty is called after each change to the timer, both here and after the reset
		// below, so the stored value is flagged each time it moves.
		SpectritePortModVariables.WorldVariables.get(world).markSyncDirty();
		// The checks use exact equality. The timer only lands on a frame value, and on the 720
		// reset, if it starts from a multiple of 20. A value such as 10 would match no step and
		// would keep growing.
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 20) {
			// Frame numbers follow timer / 20. Here 20 / 20 gives frame 1, and the last frame is
			// 700 / 20 = 35.
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/1.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 40) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/2.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 60) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/3.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 80) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/4.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 100) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/5.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 120) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/6.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 140) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/7.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 160) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/8.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 180) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/9.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 200) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/10.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 220) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/11.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 240) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/12.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 260) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/13.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 280) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/14.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 300) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/15.png");
		}
		// The frame file names are always the step index with .png added, with no zero padding. So
		// frame 16 is 16.png, and it is picked at 320 = 16 × 20.
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 320) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/16.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 340) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/17.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 360) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/18.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 380) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/19.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 400) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/20.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 420) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/21.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 440) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/22.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 460) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/23.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 480) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/24.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 500) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/25.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 520) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/26.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 540) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/27.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 560) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/28.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 580) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/29.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 600) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/30.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 620) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/31.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 640) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/32.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 660) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/33.png");
		}
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 680) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/34.png");
		}
		// Last frame step. A new frame can only be added by putting a matching step here and
		// moving the reset value below up by 20.
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 700) {
			SpectritePortModVariables.SpecAnimaLayer1 = ResourceLocation.fromNamespaceAndPath("spectrite_port", "textures/entities/35.png");
		}
		// 720 is one step past the last frame, so the animation holds frame 35 for one more call
		// before the timer wraps.
		if (SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 == 720) {
			// The reset sets the timer to 0 and not to 20. This keeps the cycle in line: the next
			// call adds 20 and matches frame 1 through the first check.
			SpectritePortModVariables.WorldVariables.get(world).SpecAnimaTimerLayer1 = 0;
			// The second markSyncDirty flags the reset value, which comes after the step was
			// already flagged above in the same call.
			SpectritePortModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
