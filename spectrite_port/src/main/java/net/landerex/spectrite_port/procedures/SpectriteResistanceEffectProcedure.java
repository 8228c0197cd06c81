/*
 * Rescales damage whose type is spectrite_port:spectritedamage whenever a living entity is hurt.
 * Forge calls onEntityHurt through the event bus. The incoming amount becomes an attack level, and
 * the level of the target's SPECTRITE_RESISTANCE effect is subtracted from it. A remaining level
 * of zero or below cancels the damage; otherwise the damage grows quickly with the level.
 */
package net.landerex.spectrite_port.procedures;

import net.landerex.spectrite_port.init.SpectritePortModMobEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "spectrite_port")
public class SpectriteResistanceEffectProcedure {

    @SubscribeEvent
    public static void onEntityHurt(LivingHurtEvent event) {
        if (event == null || event.getEntity() == null) return;
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();

        // Only act on spectrite damage
        if (!source.m_269150_().m_203543_().isPresent() || 
            !source.m_269150_().m_203543_().get().m_135782_().equals(new ResourceLocation("spectrite_port", "spectritedamage"))) {
            return;
        }

        float baseLevel = event.getAmount();
        // Rounds the raw amount half-up and never lets it fall below 1, so 0.2 damage counts as
        // level 1 and 2.6 counts as level 3.
        int attackLevel = Math.max(1, Math.round(baseLevel));
        int resistanceLevel = 0;
        if (entity.m_21023_(SpectritePortModMobEffects.SPECTRITE_RESISTANCE.get())) {
            MobEffectInstance effect = entity.m_21124_(SpectritePortModMobEffects.SPECTRITE_RESISTANCE.get());
            // The effect's m_19564_() value plus one gives the resistance, so a value of 0 still
            // removes one level.
            resistanceLevel = effect.m_19564_() + 1;
        }
        int finalLevel = attackLevel - resistanceLevel;

        // Resistance at or above the attack level zeroes the damage instead of keeping the
        // original amount; attack 2 against resistance 2 deals nothing.
        if (finalLevel <= 0) {
            event.setAmount(0.0F);
            return;
        }

        // Damage grows linearly plus exponentially with the remaining level
        // Example: amount 3.4 gives level 3; resistance 1 leaves level 2, so 2*2 + 2^2 + 0.5 =
        // 8.5.
        float finalDamage = (2.0F * finalLevel + (float)Math.pow(2, finalLevel)) + 0.5F;

        event.setAmount(finalDamage);
    }

}
