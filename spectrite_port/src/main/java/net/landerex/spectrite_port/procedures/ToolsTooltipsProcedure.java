/*
 * Adds descriptive lines to item tooltips for tools in the diamond, spectrite or legendary tier
 * tags and for spectrite armour pieces. The tooltip event passes the stack and the live tooltip
 * list to execute, which writes directly into that list. The tier comes from item tags. The tool
 * or armour kind comes from substring matches on the lowercased string of m_41720_(). The §
 * prefixes are Minecraft formatting codes that set each line's colour.
 */
package net.landerex.spectrite_port.procedures;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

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
  if (itemstack == null || tooltip == null)
   return;

  String registryName = itemstack.m_41720_().toString().toLowerCase(); 
  boolean isDiamond = itemstack.m_204117_(ItemTags.create(new ResourceLocation("tier:diamond")));
  boolean isSpectrite = itemstack.m_204117_(ItemTags.create(new ResourceLocation("tier:spectrite")));
  boolean isLegendary = itemstack.m_204117_(ItemTags.create(new ResourceLocation("tier:legendary")));

  if (isDiamond || isSpectrite || isLegendary) {
   // Tools without pickaxe, axe or shovel in the name, such as swords, skip the mining lines but
   // still get the attack lines below.
   if (registryName.contains("pickaxe") || registryName.contains("axe")
    || registryName.contains("shovel")) {
    // Only the diamond tier shows 5 blocks; the spectrite and legendary tiers both show 9.
    int blockCount = isDiamond ? 5 : 9;
    // The pickaxe check must come before the axe check, because every name containing "pickaxe"
    // also contains "axe"; swapping the order would label pickaxes as axes.
    if (registryName.contains("pickaxe")) {
      tooltip.add(Component.m_237113_("§7When mining (1.75s cooldown):"));
      tooltip.add(Component.m_237113_("§9 Mine " + blockCount + " pickaxe-effective blocks"));
    } else if (registryName.contains("axe")) {
      tooltip.add(Component.m_237113_("§7When chopping (1.75s cooldown):"));
      tooltip.add(Component.m_237113_("§9 Chop " + blockCount + " axe-effective blocks"));
    } else if (registryName.contains("shovel")) {
      tooltip.add(Component.m_237113_("§7When digging (1.75s cooldown):"));
      tooltip.add(Component.m_237113_("§9 Dig " + blockCount + " shovel-effective blocks"));
    }
   }
   tooltip.add(Component.m_237113_("§7When attacking (3.50s cooldown):"));
   // Diamond is tested first, so a stack in several tier tags shows only the first matching tier.
   // Swords get one level more than other tools, and legendary items show IV whatever their kind.
   if (isDiamond) {
    if (registryName.contains("sword")) {
      tooltip.add(Component.m_237113_("§5 Spectrite Damage II"));
    } else {
      tooltip.add(Component.m_237113_("§5 Spectrite Damage I"));
    }
   } else if (isSpectrite) {
    if (registryName.contains("sword")) {
      tooltip.add(Component.m_237113_("§5 Spectrite Damage III"));
    } else {
      tooltip.add(Component.m_237113_("§5 Spectrite Damage II"));
    }
   } else if (isLegendary) {
    tooltip.add(Component.m_237113_("§5 Spectrite Damage IV"));
   }
  }

  // The armour section does not depend on the tier tags. It needs "spectrite" plus a piece name,
  // and its lines follow any tool lines already added for the same stack.
  if (registryName.contains("spectrite") && 
   (registryName.contains("helmet") 
   || registryName.contains("chestplate")
   || registryName.contains("leggings")
   || registryName.contains("boots"))) 
  {
   // Health bonus per piece is helmet 2, chestplate 4, leggings 3 and boots 1, which adds up to 10
   // for all four pieces.
   if (registryName.contains("helmet")) {
    tooltip.add(Component.m_237113_("§9+2 Max Health"));
   } else if (registryName.contains("chestplate")) {
    tooltip.add(Component.m_237113_("§9+4 Max Health"));
   } else if (registryName.contains("leggings")) {
    tooltip.add(Component.m_237113_("§9+3 Max Health"));
   } else if (registryName.contains("boots")) {
    tooltip.add(Component.m_237113_("§9+1 Max Health"));
   }

   // Every matching piece shows the same set bonus text.
   tooltip.add(Component.m_237113_("§5Set bonus:"));
   tooltip.add(Component.m_237113_("§5 Spectrite Resistance I"));
  }
 }

}
