/*
 * Recolours the tooltip name of any item in the spectrite:diamond tag. The listener hands the
 * stack and the tooltip list to execute, which rebuilds the name as one component per character
 * and puts it in the first tooltip line.
 */
package net.landerex.spectrite_port.procedures;

import java.util.List;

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
 * Client only. On every tooltip, this rebuilds the name line of items tagged spectrite:diamond.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpectriteDiamondNameColorProcedure {

	/**
	 * Built once and reused by every tooltip call.
	 */
	private static final TagKey<Item> SPECTRITE_DIAMOND_TAG = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("spectrite", "diamond"));

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		if (event.getItemStack() != null)
			execute(event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		if (itemstack == null || itemstack.m_41619_()) {
			return;
		}

		if (itemstack.m_204117_(SPECTRITE_DIAMOND_TAG)) {
			String rawName = itemstack.m_41786_().getString();

			// tooltip.set(0, ...) below needs a non-empty list; on an empty one it throws
			// IndexOutOfBoundsException.
			if (rawName.isEmpty()) return;

			MutableComponent finalName = Component.m_237119_();

			// Colour every non-whitespace character individually, leaving whitespace unstyled
			for (int i = 0; i < rawName.length(); i++) {
				String letter = String.valueOf(rawName.charAt(i));

				// trim() leaves an empty string for a space, so each space keeps RESET formatting,
				// and every other character gets colour 0xFF55FF with m_131155_(false). For
				// "Spectrite Sword" that makes 15 components: 14 coloured and one reset space.
				if (letter.trim().isEmpty()) {
					finalName.m_7220_(Component.m_237113_(letter).m_130940_(ChatFormatting.RESET));
				} else {
					MutableComponent coloredLetter = Component.m_237113_(letter)
							.m_130948_(Style.f_131099_.m_178520_(0xFF55FF).m_131155_(false));
					finalName.m_7220_(coloredLetter);
				}
			}

			// The new name's text equals rawName; it replaces the tooltip's name line, not the
			// stack's name.
			tooltip.set(0, finalName);
		}
	}
}
