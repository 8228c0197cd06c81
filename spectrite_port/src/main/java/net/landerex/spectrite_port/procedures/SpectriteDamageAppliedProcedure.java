/*
 * Deals spectrite damage to a living entity with an amount that grows exponentially with the given
 * amplifier; null and non-living entities are ignored.
 */
package net.landerex.spectrite_port.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpectriteDamageAppliedProcedure {
    public static void execute(Entity entity, double amplifier) {
        if (entity == null) return;

        // The damage source carries only the spectrite_port:spectritedamage type and no attacking
        // entity.
        if (entity instanceof LivingEntity livingEntity) {

            // Get your custom damage source
            DamageSource spectriteDamageSource = new DamageSource(
                    livingEntity.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                            .m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                    ResourceLocation.m_135820_("spectrite_port:spectritedamage")))
            );

            // Custom damage based on amplifier (exponential scaling)
            double baseDamage = 2.4;
            double scalingFactor = 1.65;
            // Computes 2.4 × 1.65^amplifier: amplifier 0 gives 2.4, 1 gives 3.96 and 2 gives about
            // 6.53, while a negative amplifier shrinks it, for example -1 gives about 1.45.
            float finalDamage = (float)(baseDamage * Math.pow(scalingFactor, amplifier));

            // Apply the damage
            livingEntity.m_6469_(spectriteDamageSource, finalDamage);
        }
    }
}
