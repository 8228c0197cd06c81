/*
 * Runs at the end of each player tick to grant an effect and extra health from worn Spectrite
 * armor. Pieces are recognised when their item's text form contains "spectrite" plus the piece
 * word. A full set reapplies the resistance effect every tick, at a higher amplifier when all four
 * pieces carry superchromaticity. The max-health base value is then set to 20 plus a configured
 * bonus per worn piece, and current health is cut down if it exceeds the new maximum.
 */
package net.landerex.spectrite_port.procedures;

import net.landerex.spectrite_port.init.SpectritePortModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpectriteHealthBoostProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the check runs once per tick for each player.
        if (event.phase == TickEvent.Phase.END) {
            execute(event.player);
        }
    }

    public static void execute(Entity entity) {
        if (entity == null || !(entity instanceof LivingEntity livingEntity))
            return;

        // Identify armor items
        ItemStack helmet = livingEntity.m_6844_(EquipmentSlot.HEAD);
        ItemStack chestplate = livingEntity.m_6844_(EquipmentSlot.CHEST);
        ItemStack leggings = livingEntity.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots = livingEntity.m_6844_(EquipmentSlot.FEET);

        // Cache item names
        String helmetName = helmet.m_41720_().toString().toLowerCase();
        String chestName = chestplate.m_41720_().toString().toLowerCase();
        String legsName = leggings.m_41720_().toString().toLowerCase();
        String bootsName = boots.m_41720_().toString().toLowerCase();

        // Check if armor is Spectrite by item name
        boolean hasHelmet = helmetName.contains("spectrite") && helmetName.contains("helmet");
        boolean hasChest = chestName.contains("spectrite") && chestName.contains("chestplate");
        boolean hasLegs = legsName.contains("spectrite") && legsName.contains("leggings");
        boolean hasBoots = bootsName.contains("spectrite") && bootsName.contains("boots");
        boolean hasFullSet = hasHelmet && hasChest && hasLegs && hasBoots;

        if (hasFullSet) {
            // Checked only for a full set; a single piece without the enchantment drops the
            // amplifier to 0.
            boolean isFullEnchanted = hasSuperchromaticity(helmet) && hasSuperchromaticity(chestplate) 
                    && hasSuperchromaticity(leggings) && hasSuperchromaticity(boots);

            int amplifier = isFullEnchanted ? 1 : 0;

            // Reapplied each tick for 21 ticks; amplifier 1 when every piece has superchromaticity
            livingEntity.m_7292_(new MobEffectInstance(SpectritePortModMobEffects.SPECTRITE_RESISTANCE.get(), 21, amplifier, false, false, true));
        }

        // Entities without this attribute still get the resistance effect but no health change.
        if (!livingEntity.m_21204_().m_22171_(Attributes.f_22276_))
            return;

        double extraHealth = 0;
        // With the toggle off the bonus stays 0 and the target falls back to 20. For example, a
        // helmet and chestplate alone give 4 + 8 = 12 for a target of 32, and a full set gives 20
        // for a target of 40.
        if (SpectriteConfig.ENABLE_EXTRA_HEALTH) {
            if (hasHelmet)
                extraHealth += SpectriteConfig.HELMET_HEALTH;
            if (hasChest)
                extraHealth += SpectriteConfig.CHESTPLATE_HEALTH;
            if (hasLegs)
                extraHealth += SpectriteConfig.LEGGINGS_HEALTH;
            if (hasBoots)
                extraHealth += SpectriteConfig.BOOTS_HEALTH;
        }

        // The base is fixed at 20, so any other base value set elsewhere is overwritten with 20
        // plus the bonus.
        double targetMaxHealth = 20 + extraHealth;

        // Only update if different
        if (livingEntity.m_21051_(Attributes.f_22276_).m_22115_() != targetMaxHealth) {
            livingEntity.m_21051_(Attributes.f_22276_).m_22100_(targetMaxHealth);
            // If current health exceeds the new max, adjust it down
            if (livingEntity.m_21223_() > targetMaxHealth) {
                // For example, health of 35 under a new maximum of 28 is set to 28.
                livingEntity.m_21153_((float) targetMaxHealth);
            }
        }
    }

    private static boolean hasSuperchromaticity(ItemStack stack) {
        // An empty stack counts as lacking the enchantment.
        if (stack.m_41619_())
            return false;
        ResourceLocation superchromaticityRL = new ResourceLocation("spectrite_port", "superchromaticity");
        // Looks up each enchantment's registry key and compares it with
        // spectrite_port:superchromaticity; an unregistered enchantment has a null key and never
        // matches.
        return EnchantmentHelper.m_44831_(stack).keySet().stream()
                .anyMatch(ench -> {
                    ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(ench);
                    return id != null && id.equals(superchromaticityRL);
                });
    }

    /**
     * Plain mutable statics that are read on every tick, so a change takes effect from the next
     * tick.
     */
    public static class SpectriteConfig {
        public static boolean ENABLE_EXTRA_HEALTH = true;
        public static double HELMET_HEALTH = 4.0;
        public static double CHESTPLATE_HEALTH = 8.0;
        public static double LEGGINGS_HEALTH = 6.0;
        public static double BOOTS_HEALTH = 2.0;
    }
}
