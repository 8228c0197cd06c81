package net.landerex.spectrite_port.procedures;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client only, as execute reads the Minecraft client instance.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpectriteLegendaryTierNameColorProcedure {
	private static final TagKey<Item> SPECTRITE_LEGENDARY_TAG = TagKey.m_203882_(Registries.f_256913_,
			new ResourceLocation("spectrite", "legendary"));

	private static final int[] SPECTRITE_COLORS = {
		0xFF5555, // Red
		0xFFAA00, // Orange
		0xFFFF55, // Yellow
		0x55FF55, // Green
		0x5555FF, // Blue
		0xAA00AA, // Purple
		0xFF55FF  // Pink
	};

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		if (event.getItemStack() != null) {
			execute(event.getItemStack(), event.getToolTip());
		}
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		// Null and empty stacks are left untouched.
		if (itemstack == null || itemstack.m_41619_())
			return;

		// Check if the item is tagged as spectrite
		if (itemstack.m_204117_(SPECTRITE_LEGENDARY_TAG)) {
			// getString gives plain text, so only the letters of the name are recoloured.
			String rawName = itemstack.m_41786_().getString();
			if (rawName.isEmpty()) return;

			MutableComponent finalSpectriteName = Component.m_237119_();

			// Get world time for animation (slower animation)
			long ticks = 0;
			if (Minecraft.m_91087_().f_91073_ != null) {
				// Halving the counter moves the colours one step every two ticks; with no level
				// loaded, ticks stays 0 and the colours hold still.
				ticks = Minecraft.m_91087_().f_91073_.m_46467_() / 2; // Half the speed
			}

			// Create each letter with its assigned color (with rainbow effect)
			for (int i = 0; i < rawName.length(); i++) {
				String letter = String.valueOf(rawName.charAt(i));

				// Keep spaces uncolored
				if (letter.trim().isEmpty()) {
					finalSpectriteName.m_7220_(Component.m_237113_(letter)
							.m_130940_(ChatFormatting.RESET));
					continue;
				}

				// Animate by shifting colors based on time
				int colorIndex = (int)((i - ticks) % SPECTRITE_COLORS.length);
				if (colorIndex < 0) colorIndex += SPECTRITE_COLORS.length;
				int rgbColor = SPECTRITE_COLORS[colorIndex];

				MutableComponent coloredLetter = Component.m_237113_(letter)
						.m_130948_(Style.f_131099_.m_178520_(rgbColor)
								.m_131155_(false));
				finalSpectriteName.m_7220_(coloredLetter);
			}

			// Replace the name line of this tooltip; the stack itself keeps its name
			tooltip.set(0, finalSpectriteName);
		}
	}
}
