package net.landerex.spectrite_port.procedures;

import net.minecraft.ChatFormatting;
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
 * Registered on the client only; the stack's name is rewritten on every tooltip event.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpectriteTierNameColorProcedure {
	private static final TagKey<Item> SPECTRITE_TAG = TagKey.m_203882_(Registries.f_256913_,
			new ResourceLocation("spectrite", "tier"));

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
			execute(event.getItemStack());
		}
	}

	public static void execute(ItemStack itemstack) {
		if (itemstack == null || itemstack.m_41619_())
			return;

		// Check if the item is tagged as spectrite
		if (itemstack.m_204117_(SPECTRITE_TAG)) {
			String rawName = itemstack.m_41786_().getString();
			// An empty name is left as it is.
			if (rawName.isEmpty()) return;

			MutableComponent finalSpectriteName = Component.m_237119_();

			// Create each letter with its assigned color
			for (int i = 0; i < rawName.length(); i++) {
				String letter = String.valueOf(rawName.charAt(i));

				// Keep spaces uncolored
				if (letter.trim().isEmpty()) {
					finalSpectriteName.m_7220_(Component.m_237113_(letter)
							.m_130940_(ChatFormatting.RESET));
					continue;
				}

				// Use static color cycling based on position
				int colorIndex = i % SPECTRITE_COLORS.length;
				int rgbColor = SPECTRITE_COLORS[colorIndex];

				MutableComponent coloredLetter = Component.m_237113_(letter)
						.m_130948_(Style.f_131099_.m_178520_(rgbColor)
								.m_131155_(false));
				finalSpectriteName.m_7220_(coloredLetter);
			}

			// Update the item's display name
			itemstack.m_41714_(finalSpectriteName);
		}
	}
}
