package net.landerex.spectrite_port.procedures;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so onItemTooltip runs for every tooltip built, with no tag or
 * item filter at that point.
 */
@Mod.EventBusSubscriber
public class ToolsTooltipsProcedure {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        if (event == null || event.getItemStack() == null) {
            return;
        }
        execute(event.getItemStack(), event.getToolTip());
    }

    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        if (itemstack == null || tooltip == null) {
            return;
        }
        // Every check below is a substring test on this lowercased name, so any item whose name
        // contains a keyword matches.
        String itemName = itemstack.m_41720_().toString().toLowerCase();
        boolean isDiamond = itemstack.m_204117_(ItemTags.create(new ResourceLocation("tier:diamond")));
        boolean isSpectrite = itemstack.m_204117_(ItemTags.create(new ResourceLocation("tier:spectrite")));
        boolean isLegendary = itemstack.m_204117_(ItemTags.create(new ResourceLocation("tier:legendary")));
        
        // Items with none of the three tier tags skip the mining and attack lines but can still
        // get the armor lines below.
        if (isDiamond || isSpectrite || isLegendary) {
            // Add mining tooltips
            if (itemName.contains("pickaxe") || itemName.contains("axe") || itemName.contains("shovel")) {
                // Held in hundredths and divided by 100.0 when shown, so 175 prints as "1.75".
                int cooldownSeconds = 175; // 1.75s in hundredths
                // The diamond tag wins, so an item carrying both the diamond tag and another tier
                // tag shows 5.
                int blockCount = isDiamond ? 5 : 9; // Diamond: 5, Spectrite/Legendary: 9 blocks
                
                // "pickaxe" contains "axe", so pickaxe must be tested before axe or pickaxes would
                // get the chopping lines.
                if (itemName.contains("pickaxe")) {
                    tooltip.add(Component.m_237113_("§7When mining (" + (cooldownSeconds/100.0) + "s cooldown):"));
                    tooltip.add(Component.m_237113_("§9 Mine " + blockCount + " pickaxe-effective blocks"));
                } else if (itemName.contains("axe")) {
                    tooltip.add(Component.m_237113_("§7When chopping (" + (cooldownSeconds/100.0) + "s cooldown):"));
                    tooltip.add(Component.m_237113_("§9 Chop " + blockCount + " axe-effective blocks"));
                } else if (itemName.contains("shovel")) {
                    tooltip.add(Component.m_237113_("§7When digging (" + (cooldownSeconds/100.0) + "s cooldown):"));
                    tooltip.add(Component.m_237113_("§9 Dig " + blockCount + " shovel-effective blocks"));
                }
            }
            
            // Add attack tooltips
            tooltip.add(Component.m_237113_("§7When attacking (3.50s cooldown):"));
            // Only one damage line is added, checked in the order diamond, spectrite, legendary.
            if (isDiamond) {
                tooltip.add(Component.m_237113_("§5 Spectrite Damage II"));
            } else if (isSpectrite) {
                // Among spectrite-tagged items, only names containing "sword" get level III.
                if (itemName.contains("sword")) {
                    tooltip.add(Component.m_237113_("§5 Spectrite Damage III"));
                } else {
                    tooltip.add(Component.m_237113_("§5 Spectrite Damage II"));
                }
            } else if (isLegendary) {
                tooltip.add(Component.m_237113_("§5 Spectrite Damage IV"));
            }
        }
        
        // Add armor set bonus for Spectrite items
        if (itemName.contains("spectrite") && (itemName.contains("helmet") || itemName.contains("chestplate") || 
           itemName.contains("leggings") || itemName.contains("boots"))) {
            // This section ignores tier tags and depends only on the name containing "spectrite"
            // and an armor-piece word.
            if (itemName.contains("helmet")) {
                tooltip.add(Component.m_237113_("§9+2 Max Health"));
            } else if (itemName.contains("chestplate")) {
                tooltip.add(Component.m_237113_("§9+4 Max Health"));
            } else if (itemName.contains("leggings")) {
                tooltip.add(Component.m_237113_("§9+3 Max Health"));
            } else if (itemName.contains("boots")) {
                tooltip.add(Component.m_237113_("§9+1 Max Health"));
            }
            
            // Add set bonus
            tooltip.add(Component.m_237113_("§5Set bonus:"));
            tooltip.add(Component.m_237113_("§5 Spectrite Resistance I"));
        }
    }
}
