/*
 * Recolours item text on the client so each character cycles through a seven-colour palette by its
 * position. For every non-empty stack whose tooltip is built, onItemTooltip first rewrites the
 * name line of items in the tag. It then rewrites the first tooltip line mentioning
 * Superchromaticity, but only if the stack carries that enchantment. execute applies the same name
 * colouring but stores it on the stack as its display name instead of touching a tooltip. All
 * three colouring loops share SPECTRITE_COLORS and the same rule that whitespace is reset rather
 * than coloured.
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
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered only for the client distribution, where tooltips are built.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SpectriteTierNameColorProcedure {
    /**
     * Item tag spectrite:tier; membership decides whether a stack's name is recoloured.
     */
    private static final TagKey<Item> SPECTRITE_TAG = TagKey.m_203882_(
        Registries.f_256913_, 
        new ResourceLocation("spectrite", "tier")
    );
    /**
     * The colour for a character is SPECTRITE_COLORS[index % 7], so the pattern repeats every
     * seven positions.
     */
    private static final int[] SPECTRITE_COLORS = {
        0xFF5555,  // Light Red
        0xFFAA00,  // Gold/Orange
        0xFFFF55,  // Yellow
        0x55FF55,  // Green
        0x5555FF,  // Blue
        0xAA00AA,  // Purple
        0xFF55FF   // Pink
    };

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack itemstack = event.getItemStack();
        // Empty stacks get no recolouring at all, not even the enchantment line.
        if (itemstack == null || itemstack.m_41619_()) {
            return;
        }

        // Handle Spectrite item name coloring
        executeNameColor(itemstack, event.getToolTip());

        // Handle Spectrite enchantment name coloring in tooltips
        processEnchantmentTooltip(itemstack, event.getToolTip());
    }

    /**
     * Changes the stack itself by giving it a styled display name, unlike the tooltip path, which
     * leaves the stack untouched.
     */
    public static void execute(ItemStack itemstack) {
        if (itemstack == null || itemstack.m_41619_())
            return;

        // Check if the item is tagged as spectrite
        if (itemstack.m_204117_(SPECTRITE_TAG)) {
            // getString flattens the name to plain text, so any styling it already had is dropped
            // and rebuilt.
            String rawName = itemstack.m_41786_().getString();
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

    /**
     * Expects the tooltip to already hold the name as its first entry, since that entry is
     * overwritten.
     */
    private static void executeNameColor(ItemStack itemstack, List<Component> tooltip) {
        if (itemstack.m_204117_(SPECTRITE_TAG)) {
            String rawName = itemstack.m_41786_().getString();
            if (rawName.isEmpty()) return;

            MutableComponent finalSpectriteName = Component.m_237119_();
            for (int i = 0; i < rawName.length(); i++) {
                String letter = String.valueOf(rawName.charAt(i));
                
                if (letter.trim().isEmpty()) {
                    finalSpectriteName.m_7220_(Component.m_237113_(letter).m_130940_(ChatFormatting.RESET));
                    continue;
                }

                int colorIndex = i % SPECTRITE_COLORS.length;
                MutableComponent coloredLetter = Component.m_237113_(letter)
                    .m_130948_(Style.f_131099_
                        .m_178520_(SPECTRITE_COLORS[colorIndex])
                        .m_131155_(false)
                    );

                finalSpectriteName.m_7220_(coloredLetter);
            }

            // Written into the tooltip's name line rather than back onto the stack.
            tooltip.set(0, finalSpectriteName);
        }
    }

    private static void processEnchantmentTooltip(ItemStack itemstack, List<Component> tooltip) {
        ResourceLocation superchromaticityRL = new ResourceLocation("spectrite_port", "superchromaticity");
        
        // Check if item has Superchromaticity enchantment
        boolean hasEnchantment = EnchantmentHelper.m_44831_(itemstack).keySet().stream()
            .anyMatch(ench -> {
                ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(ench);
                return id != null && id.equals(superchromaticityRL);
            });

        if (!hasEnchantment) return;

        // Find and modify the enchantment line in tooltip
        for (int i = 0; i < tooltip.size(); i++) {
            String lineText = tooltip.get(i).getString();
            // Lines are found by their displayed text, so this depends on the rendered wording
            // containing that exact word.
            if (!lineText.contains("Superchromaticity")) continue;

            // Create colored enchantment name
            MutableComponent finalEnchName = Component.m_237119_();
            // The whole line is recoloured, including any level suffix: in "Superchromaticity II"
            // the space at 17 is reset and the 'I's at 18 and 19 get blue and purple.
            for (int j = 0; j < lineText.length(); j++) {
                String letter = String.valueOf(lineText.charAt(j));
                
                if (letter.trim().isEmpty()) {
                    finalEnchName.m_7220_(Component.m_237113_(letter).m_130940_(ChatFormatting.RESET));
                    continue;
                }

                int colorIndex = j % SPECTRITE_COLORS.length;
                MutableComponent coloredLetter = Component.m_237113_(letter)
                    .m_130948_(Style.f_131099_
                        .m_178520_(SPECTRITE_COLORS[colorIndex])
                        .m_131155_(false)
                    );

                finalEnchName.m_7220_(coloredLetter);
            }

            // Replace the original line with colored version
            tooltip.set(i, finalEnchName);
            // Only the first matching line is replaced.
            break;
        }
    }
}
